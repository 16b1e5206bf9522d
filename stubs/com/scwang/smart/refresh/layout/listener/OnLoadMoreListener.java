package com.scwang.smart.refresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener.
 */
public interface OnLoadMoreListener {
    void onLoadMore(od.f_2 refreshLayout);
}
