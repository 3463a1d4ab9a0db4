package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends one apple's animation: hides and drops the first apple, then either starts the next round
 * or continues with the rest.
 */
class AppleFlyEndListener extends AnimatorListenerAdapter {
    final AppleCountActivity activity;
    final View view;

    AppleFlyEndListener(AppleCountActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Skips all work once the activity is finishing or destroyed, so views and state of a
        // closed screen are left alone.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // The guard means an already empty list goes straight on to the next round.
            if (this.activity.apples.size() > 0) {
                this.activity.apples.get(0).setVisibility(View.GONE);
                // Apples are consumed in list order, with index 0 always the one just animated.
                this.activity.apples.remove(0);
            }
            // The return below keeps flyAppleToBasket from running on an empty list.
            if (this.activity.apples.size() == 0) {
                // State is reset before showNextRound so the new round starts unsolved and counts from 1.
                this.activity.roundSolved = false;
                this.activity.correctCount = 0;
                this.activity.showNextRound();
                return;
            }
            // The view given to this listener is handed on for every further apple.
            this.activity.flyAppleToBasket(this.view);
        }
    }
}
