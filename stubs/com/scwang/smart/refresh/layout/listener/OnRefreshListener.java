package com.scwang.smart.refresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshListener.
 */
public interface OnRefreshListener {
    void onRefresh(od.f_2 refreshLayout);
}
