/*
 * Click listener that passes each click, after ButterKnife's debouncing, to MineActivity.onClicks.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener extends DebouncingOnClickListener {
  final MineActivity_ViewBinding binding;
  final MineActivity activity;

  MineClickListener(MineActivity_ViewBinding binding, MineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeated rapid clicks are filtered out before doClick runs.
    activity.onClicks(view);
  }
}
