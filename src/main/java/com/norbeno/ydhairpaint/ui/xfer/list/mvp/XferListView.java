/*
 * Marker view interface for the level list; it adds nothing to BaseView.
 */
package com.norbeno.ydhairpaint.ui.xfer.list.mvp;

import app.mvp.BaseView;

public interface XferListView extends BaseView {

}
