package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Stand-in: builds the header of every refresh layout that has none of its own. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
