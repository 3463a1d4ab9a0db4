/*
 * Binds the five BoxGameActivity buttons by id to listeners that all forward to onClicks, and
 * undoes this in unbind. The constructor requires each view to exist in source. Each view is kept
 * in a field so unbind can clear its listener. unbind may run only once.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class BoxGameActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as used.
   */
  private BoxGameActivity target;

  private View closeView;

  private View prevLevelView;

  private View nextLevelView;

  private View resetView;

  private View revokeView;

  public BoxGameActivity_ViewBinding(final BoxGameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_close, "method 'onClicks'");
    closeView = view;
    // Each button gets its own listener class, but all of them call the same onClicks, which
    // switches on the view id.
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_prv_level, "method 'onClicks'");
    prevLevelView = view;
    view.setOnClickListener(new PrevLevelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_next_level, "method 'onClicks'");
    nextLevelView = view;
    view.setOnClickListener(new NextLevelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_reset, "method 'onClicks'");
    resetView = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lay_revoke, "method 'onClicks'");
    revokeView = view;
    view.setOnClickListener(new RevokeClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the views' references to the activity through them.
    closeView.setOnClickListener(null);
    closeView = null;
    prevLevelView.setOnClickListener(null);
    prevLevelView = null;
    nextLevelView.setOnClickListener(null);
    nextLevelView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
  }
}
