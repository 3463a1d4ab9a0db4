package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Stand-in: builds the footer of every refresh layout that has none of its own. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
