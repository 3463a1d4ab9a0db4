package com.norbeno.ydhairpaint.ui.xfer.play.mvp;

import app.mvp.BaseView;

/**
 * View contract for the play screen; adds nothing beyond BaseView.
 */
public interface XferPlayView extends BaseView {

}
