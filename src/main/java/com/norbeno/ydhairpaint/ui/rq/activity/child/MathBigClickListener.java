package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click on its bound view to MathBigActivity.onClicks; the binding field is held
 * but never read here.
 */
class MathBigClickListener extends b_2 {
  final MathBigActivity_ViewBinding binding;

  final MathBigActivity activity;

  MathBigClickListener(MathBigActivity_ViewBinding binding, MathBigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClicks(view);
  }
}
