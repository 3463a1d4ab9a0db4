/*
 * Sends a click on a bound view of the apple-counting screen to the activity's onClicks. The
 * debouncing base class drops repeat clicks until the current click has been handled on the main
 * thread.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppleCountClickListener3 extends DebouncingOnClickListener {
    final AppleCountActivity_ViewBinding binding;
    final AppleCountActivity target;

    AppleCountClickListener3(AppleCountActivity_ViewBinding appleCountActivity_ViewBinding, AppleCountActivity appleCountActivity) {
        this.binding = appleCountActivity_ViewBinding;
        this.target = appleCountActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
