package com.scwang.smart.refresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter interface: a load-more footer.
 */
public interface RefreshFooter {
}
