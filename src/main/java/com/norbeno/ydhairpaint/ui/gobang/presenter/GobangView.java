/*
 * Places a stone now or after a delay in milliseconds; the position may be null.
 */
package com.norbeno.ydhairpaint.ui.gobang.presenter;

import android.graphics.Point;

import app.mvp.BaseView;

public interface GobangView extends BaseView {
    void placeMove(Point position);

    void placeMoveAfter(Point position, int interval);
}
