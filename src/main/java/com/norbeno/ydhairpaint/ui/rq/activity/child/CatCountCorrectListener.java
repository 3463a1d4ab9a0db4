/*
 * Runs when its animation ends. It clears the activity's busy flag and sets the adapter's
 * completed state to false, then calls nextQuestion(1), so the next question starts with both
 * reset.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CatCountCorrectListener extends AnimatorListenerAdapter {
    final CatCountActivity activity;

    CatCountCorrectListener(CatCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.busy = false;
        this.activity.adapter.setCompleted(false);
        this.activity.nextQuestion(1);
    }
}
