/*
 * Click listener that passes each click, after ButterKnife's debouncing, to TestActivity.onClicks.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestClickListener3 extends DebouncingOnClickListener {
  final TestActivity_ViewBinding binding;
  final TestActivity activity;

  TestClickListener3(TestActivity_ViewBinding binding, TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeated rapid clicks are filtered out before doClick runs.
    activity.onClicks(view);
  }
}
