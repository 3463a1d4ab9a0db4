/*
 * Moves the XferView's current path toward its target offset as the animator's value climbs to 50,
 * applying only the change since the previous frame.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.view;

import android.animation.ValueAnimator;

/**
 * 动画监听
 */
class XferOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    final XferView view;

    XferOffsetListener(XferView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // Scales the target by value / 50, e.g. targetDx 40 at value 25 gives 20; offsetting by
        // the difference from animLastDx makes the total move equal the target at 50.
        view.dx = (int) (view.targetDx * value / 50f);
        view.dy = (int) (view.targetDy * value / 50f);
        view.curPath.offset(view.dx - view.animLastDx, view.dy - view.animLastDy);
        view.animLastDx = view.dx;
        view.animLastDy = view.dy;
        view.invalidate();
    }
}
