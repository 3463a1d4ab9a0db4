package com.scwang.smartrefresh.layout.listener;

/** Stand-in: both the refresh and the load-more callbacks. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
