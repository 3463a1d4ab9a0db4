package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the operand animation, unlocks input and builds fresh choices.
 */
class MathNextListener extends AnimatorListenerAdapter {
    final MathActivity activity;

    MathNextListener(MathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Unlocking only after the animation keeps taps from landing while the operands are still
        // moving.
        this.activity.busy = false;
        // Both grids are lit before setupChoices so the choices appear with the full pictures.
        this.activity.adapter1.setDimmed(false);
        this.activity.adapter2.setDimmed(false);
        this.activity.setupChoices();
    }
}
