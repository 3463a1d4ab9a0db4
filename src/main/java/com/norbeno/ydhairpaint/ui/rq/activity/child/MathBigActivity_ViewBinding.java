/*
 * Binds MathBigActivity's question, answer and header views for ButterKnife. The constructor fills
 * the activity's fields from source, and unbind() clears them. Each of the three answer views gets
 * its own listener, built from this binding and the target. Each answer view is also kept here so
 * unbind() can remove its listener after the activity's fields are nulled. A missing or mistyped
 * id makes the required-view lookups throw an exception naming the field.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;

public class MathBigActivity_ViewBinding implements Unbinder {

  private MathBigActivity target;

  private View answer1View;

  private View answer2View;

  private View answer3View;

  public MathBigActivity_ViewBinding(final MathBigActivity target, View source) {
    this.target = target;

    View view;
    target.mNormalHeadView = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'mNormalHeadView'", NormalHeadView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_math_question, "field 'mTvQuestion'", TextView.class);
    target.mTvQuestionEnd = Utils.findRequiredViewAsType(source, R.id.tv_math_question_end, "field 'mTvQuestionEnd'", TextView.class);
    // The same view object is cast into the field, saved for unbind(), and given its listener, in
    // that order.
    view = Utils.findRequiredView(source, R.id.tv_answer_1, "field 'mTvAnswer1' and method 'onClicks'");
    target.mTvAnswer1 = Utils.castView(view, R.id.tv_answer_1, "field 'mTvAnswer1'", TextView.class);
    answer1View = view;
    view.setOnClickListener(new MathBigClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_answer_2, "field 'mTvAnswer2' and method 'onClicks'");
    target.mTvAnswer2 = Utils.castView(view, R.id.tv_answer_2, "field 'mTvAnswer2'", TextView.class);
    answer2View = view;
    view.setOnClickListener(new MathBigClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_answer_3, "field 'mTvAnswer3' and method 'onClicks'");
    target.mTvAnswer3 = Utils.castView(view, R.id.tv_answer_3, "field 'mTvAnswer3'", TextView.class);
    answer3View = view;
    view.setOnClickListener(new MathBigAltClickListener(this, target));
    target.mViewRightIcon = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'mViewRightIcon'");
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException rather than touching
   * views that are already nulled.
   */
  @Override
  public void unbind() {
    MathBigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalHeadView = null;
    target.mTvQuestion = null;
    target.mTvQuestionEnd = null;
    target.mTvAnswer1 = null;
    target.mTvAnswer2 = null;
    target.mTvAnswer3 = null;
    target.mViewRightIcon = null;

    answer1View.setOnClickListener(null);
    answer1View = null;
    answer2View.setOnClickListener(null);
    answer2View = null;
    answer3View.setOnClickListener(null);
    answer3View = null;
  }
}
