/*
 * Forwards every debounced click to MineActivity.onClicks with the clicked view; the butterknife
 * base class swallows rapid repeats before doClick runs.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineActivityClickListener7 extends DebouncingOnClickListener {
  final MineActivity_ViewBinding binding;

  final MineActivity activity;

  MineActivityClickListener7(MineActivity_ViewBinding binding, MineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
