/*
 * Butter Knife binding for XferListActivity: the constructor finds tv_game_progress in the source
 * view and assigns it to mTvProgress, and unbind clears that field.
 */
package com.norbeno.ydhairpaint.ui.xfer.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class XferListActivity_ViewBinding implements Unbinder {
  private XferListActivity target;

  public XferListActivity_ViewBinding(XferListActivity target, View source) {
    this.target = target;

    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_game_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    XferListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProgress = null;
  }
}
