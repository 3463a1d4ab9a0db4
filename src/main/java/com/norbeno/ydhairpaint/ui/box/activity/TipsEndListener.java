/*
 * Runs when the hint slide-in animation set ends. If the activity is still alive and the game
 * board's getOritation() returns null, it passes the board to AgreementTips.scale.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.util.anim.AgreementTips;

class TipsEndListener extends AnimatorListenerAdapter {

    final BoxGameActivity activity;

    TipsEndListener(BoxGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        super.onAnimationEnd(anim);

        // The animation can end after the activity is destroyed, and in that case its views are
        // left alone.
        if (activity.isDestroyed()) {
            return;
        }

        if(activity.gameView != null) {
            if (activity.gameView.getOritation() == null) {
                AgreementTips.scale(activity.gameView, 2000, null, 1f, 1.2f, 1f, 0.9f, 1f);
            }
        }
    }

}
