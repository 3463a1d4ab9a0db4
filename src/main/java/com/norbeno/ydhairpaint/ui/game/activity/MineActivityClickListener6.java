package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click on its bound view to MineActivity.onClicks, which branches on the view id;
 * the binding field is held but never read here.
 */
class MineActivityClickListener6 extends b_2 {
  final MineActivity_ViewBinding binding;

  final MineActivity activity;

  MineActivityClickListener6(MineActivity_ViewBinding binding, MineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClicks(view);
  }
}
