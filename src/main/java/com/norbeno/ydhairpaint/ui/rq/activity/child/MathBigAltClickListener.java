/*
 * Passes a click on a view wired by MathBigActivity_ViewBinding to MathBigActivity.onClicks;
 * DebouncingOnClickListener drops a repeat click that arrives before clicks are enabled again.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathBigAltClickListener extends DebouncingOnClickListener {
    final MathBigActivity_ViewBinding binding;
    final MathBigActivity target;

    MathBigAltClickListener(MathBigActivity_ViewBinding binding, MathBigActivity mathBigActivity) {
        this.binding = binding;
        this.target = mathBigActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
