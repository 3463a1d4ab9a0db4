/*
 * Sends a click on a bound view of the math screen to the activity's onClicks. ButterKnife's
 * DebouncingOnClickListener drops further clicks until the current one has been handled.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathClickListener extends DebouncingOnClickListener {
    final MathActivity_ViewBinding binding;
    final MathActivity target;

    MathClickListener(MathActivity_ViewBinding mathActivity_ViewBinding, MathActivity mathActivity) {
        this.binding = mathActivity_ViewBinding;
        this.target = mathActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
