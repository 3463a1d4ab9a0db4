package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** Stand-in for SmartRefreshLayout's layout interface (SmartRefreshLayout 1.x is not usable here). */
public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
