/*
 * Assigns BoxLevelActivity's two cloud ImageViews by id, failing if either is absent or of the
 * wrong type, and clears them in unbind.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class BoxLevelActivity_ViewBinding implements Unbinder {
  private BoxLevelActivity target;

  public BoxLevelActivity_ViewBinding(BoxLevelActivity target, View source) {
    this.target = target;

    target.mIvCloud1 = Utils.findRequiredViewAsType(source, R.id.iv_cloud1, "field 'mIvCloud1'", ImageView.class);
    target.mIvCloud2 = Utils.findRequiredViewAsType(source, R.id.iv_cloud2, "field 'mIvCloud2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity fields be cleared after this.target is nulled; calling
    // unbind a second time throws.
    BoxLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCloud1 = null;
    target.mIvCloud2 = null;
  }
}
