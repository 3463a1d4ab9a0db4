package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in: the view shown above the content while refreshing. */
public interface RefreshHeader {
    View getView();
}
