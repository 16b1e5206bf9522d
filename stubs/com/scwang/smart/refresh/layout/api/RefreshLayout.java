package com.scwang.smart.refresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface: the layout handed to refresh and
 * load-more listeners.
 */
public interface RefreshLayout {
}
