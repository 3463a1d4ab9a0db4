/*
 * Binds NumStudyActivity's number views and header for ButterKnife, and wires three tappable views
 * by id. The tappable views are not stored in the activity. Each gets its own listener built from
 * this binding and the target, and is kept in a private field only so unbind() can remove that
 * listener. unbind() nulls the activity's fields, then detaches the three listeners, and throws if
 * called a second time.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;

public class NumStudyActivity_ViewBinding implements Unbinder {

  private NumStudyActivity target;

  private View catLeftView;

  private View catRightView;

  private View bgCatView;

  public NumStudyActivity_ViewBinding(final NumStudyActivity target, View source) {
    this.target = target;

    View view;
    target.mIvNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'mIvNum'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvNumCopy = Utils.findRequiredViewAsType(source, R.id.tv_num_copy, "field 'mTvNumCopy'", TextView.class);
    target.mTvNumLikeWhat = Utils.findRequiredViewAsType(source, R.id.tv_num_like_what, "field 'mTvNumLikeWhat'", TextView.class);
    target.mNormalHeadView = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'mNormalHeadView'", NormalHeadView.class);
    // The description names only the method, because this view has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_cat_left, "method 'onClicks'");
    catLeftView = view;
    view.setOnClickListener(new NumStudyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cat_right, "method 'onClicks'");
    catRightView = view;
    view.setOnClickListener(new NumStudyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bg_cat, "method 'onClicks'");
    bgCatView = view;
    view.setOnClickListener(new NumStudyClickListener3(this, target));
  }

  @Override
  public void unbind() {
    NumStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNum = null;
    target.mTvNum = null;
    target.mTvNumCopy = null;
    target.mTvNumLikeWhat = null;
    target.mNormalHeadView = null;

    catLeftView.setOnClickListener(null);
    catLeftView = null;
    catRightView.setOnClickListener(null);
    catRightView = null;
    bgCatView.setOnClickListener(null);
    bgCatView = null;
  }
}
