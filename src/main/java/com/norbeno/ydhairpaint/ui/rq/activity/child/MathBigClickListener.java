/*
 * Forwards each click that passes butterknife's debounce to MathBigActivity.onClicks, which
 * chooses the action from the view it is handed.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathBigClickListener extends DebouncingOnClickListener {
  final MathBigActivity_ViewBinding binding;

  final MathBigActivity activity;

  MathBigClickListener(MathBigActivity_ViewBinding binding, MathBigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
