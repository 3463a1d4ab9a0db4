/*
 * Sends a click on a bound view of the cat-counting screen to the activity's onClicks.
 * ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
 * handled on the main thread.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatCountClickListener extends DebouncingOnClickListener {
    final CatCountActivity_ViewBinding binding;
    final CatCountActivity target;

    CatCountClickListener(CatCountActivity_ViewBinding catCountActivity_ViewBinding, CatCountActivity catCountActivity) {
        this.binding = catCountActivity_ViewBinding;
        this.target = catCountActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
