/*
 * Empty view contract for the box level screen that adds nothing to BaseView.
 */
package com.norbeno.ydhairpaint.ui.box.level;

import app.mvp.BaseView;

public interface BoxLevelView extends BaseView {

}
