/*
 * Routes a click on a view wired by NumStudyActivity_ViewBinding to NumStudyActivity.onClicks;
 * DebouncingOnClickListener ignores a repeat click that comes before clicks are enabled again.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NumStudyClickListener2 extends DebouncingOnClickListener {
    final NumStudyActivity_ViewBinding binding;
    final NumStudyActivity target;

    NumStudyClickListener2(NumStudyActivity_ViewBinding binding, NumStudyActivity numStudyActivity) {
        this.binding = binding;
        this.target = numStudyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicks(view);
    }
}
