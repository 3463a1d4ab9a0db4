/*
 * Binds AboutActivity's views. The constructor fills tv_version and attaches a separate click
 * listener to each of the five clickable rows, keeping each row so unbind can detach it later.
 * unbind clears the activity's field and every listener and reference, and may run only once.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View agreementView;

  private View privateView;

  private View loginOutView;

  private View unregisterView;

  private View privateSetView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from source, so each
    // of these views must exist in the layout.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClicks'");
    agreementView = view;
    view.setOnClickListener(new AboutClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClicks'");
    privateView = view;
    view.setOnClickListener(new AboutClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClicks'");
    loginOutView = view;
    view.setOnClickListener(new AboutClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_un_register, "method 'onClicks'");
    unregisterView = view;
    view.setOnClickListener(new AboutClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_private_set, "method 'onClicks'");
    privateSetView = view;
    view.setOnClickListener(new AboutClickListener5(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled first, so a second unbind call fails here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Removing each listener drops its reference to the activity, so the rows no longer reach it
    // after unbind.
    agreementView.setOnClickListener(null);
    agreementView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    unregisterView.setOnClickListener(null);
    unregisterView = null;
    privateSetView.setOnClickListener(null);
    privateSetView = null;
  }
}
