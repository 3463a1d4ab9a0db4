/*
 * Binds the math activity's views for ButterKnife. The constructor looks up each view by id in
 * source and assigns it to the target's fields, and unbind() reverses this. Each of the three
 * answer views gets its own listener object, built from this binding and the target. Each answer
 * view is also kept in a private field so unbind() can detach its listener later. findRequiredView
 * and findRequiredViewAsType throw an exception naming the field when an id is missing or has the
 * wrong type, so the layout must contain every id used here.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;

public class MathActivity_ViewBinding implements Unbinder {

  private MathActivity target;

  private View answer1View;

  private View answer2View;

  private View answer3View;

  /**
   * source is the root searched for every id. The target's fields are assigned directly here, so
   * they cannot be private.
   */
  public MathActivity_ViewBinding(final MathActivity target, View source) {
    this.target = target;

    View view;
    target.mNormalHeadView = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'mNormalHeadView'", NormalHeadView.class);
    target.mBgRoom = Utils.findRequiredViewAsType(source, R.id.iv_math_blackboard, "field 'mBgRoom'", ImageView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mTvMathType = Utils.findRequiredViewAsType(source, R.id.tv_math_type, "field 'mTvMathType'", TextView.class);
    target.mTvMathEqual = Utils.findRequiredViewAsType(source, R.id.tv_math_equal, "field 'mTvMathEqual'", TextView.class);
    // Each answer view is looked up as a plain View first, so the same reference can be cast into
    // the field, kept for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_answer_1, "field 'mTvAnswer1' and method 'onClicks'");
    target.mTvAnswer1 = Utils.castView(view, R.id.tv_answer_1, "field 'mTvAnswer1'", TextView.class);
    answer1View = view;
    view.setOnClickListener(new MathClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_answer_2, "field 'mTvAnswer2' and method 'onClicks'");
    target.mTvAnswer2 = Utils.castView(view, R.id.tv_answer_2, "field 'mTvAnswer2'", TextView.class);
    answer2View = view;
    view.setOnClickListener(new MathClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_answer_3, "field 'mTvAnswer3' and method 'onClicks'");
    target.mTvAnswer3 = Utils.castView(view, R.id.tv_answer_3, "field 'mTvAnswer3'", TextView.class);
    answer3View = view;
    view.setOnClickListener(new MathClickListener3(this, target));
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_math_equal_num, "field 'mTvAnswer'", TextView.class);
    target.mViewRightIcon = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'mViewRightIcon'");
  }

  /**
   * Works once per binding. target is nulled first, so a second call throws IllegalStateException
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    MathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalHeadView = null;
    target.mBgRoom = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mTvMathType = null;
    target.mTvMathEqual = null;
    target.mTvAnswer1 = null;
    target.mTvAnswer2 = null;
    target.mTvAnswer3 = null;
    target.mTvAnswer = null;
    target.mViewRightIcon = null;

    // Listeners are detached through the saved views, not the target's fields, because those
    // fields were just set to null above.
    answer1View.setOnClickListener(null);
    answer1View = null;
    answer2View.setOnClickListener(null);
    answer2View = null;
    answer3View.setOnClickListener(null);
    answer3View = null;
  }
}
