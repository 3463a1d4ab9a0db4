/*
 * Binds the apple-count layout to AppleCountActivity: the constructor looks up each required view
 * by id, stores it in the activity's fields and gives each basket its own debounced click
 * listener, and unbind reverses this. The three basket views are also kept here so their listeners
 * can be removed later, and unbind may run only once.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;

public class AppleCountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as gone.
   */
  private AppleCountActivity target;

  private View viewBasketOne;

  private View viewBasketTwo;

  private View viewBasketThree;

  public AppleCountActivity_ViewBinding(final AppleCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.ivApple1 = Utils.findRequiredViewAsType(source, R.id.iv_apple_1, "field 'ivApple1'", ImageView.class);
    target.ivApple2 = Utils.findRequiredViewAsType(source, R.id.iv_apple_2, "field 'ivApple2'", ImageView.class);
    target.ivApple3 = Utils.findRequiredViewAsType(source, R.id.iv_apple_3, "field 'ivApple3'", ImageView.class);
    target.ivApple4 = Utils.findRequiredViewAsType(source, R.id.iv_apple_4, "field 'ivApple4'", ImageView.class);
    target.ivApple5 = Utils.findRequiredViewAsType(source, R.id.iv_apple_5, "field 'ivApple5'", ImageView.class);
    target.ivApple6 = Utils.findRequiredViewAsType(source, R.id.iv_apple_6, "field 'ivApple6'", ImageView.class);
    target.ivApple7 = Utils.findRequiredViewAsType(source, R.id.iv_apple_7, "field 'ivApple7'", ImageView.class);
    target.ivApple8 = Utils.findRequiredViewAsType(source, R.id.iv_apple_8, "field 'ivApple8'", ImageView.class);
    target.ivApple9 = Utils.findRequiredViewAsType(source, R.id.iv_apple_9, "field 'ivApple9'", ImageView.class);
    target.ivApple10 = Utils.findRequiredViewAsType(source, R.id.iv_apple_10, "field 'ivApple10'", ImageView.class);
    // Baskets are found as plain views first, so the same view can be cast into the TextView field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_apple_basket_one, "field 'tvBasketOne' and method 'onClicks'");
    target.tvBasketOne = Utils.castView(view, R.id.iv_apple_basket_one, "field 'tvBasketOne'", TextView.class);
    viewBasketOne = view;
    // Each of the three baskets gets a separate listener class, built with this binding and the
    // activity.
    view.setOnClickListener(new AppleCountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_apple_basket_two, "field 'tvBasketTwo' and method 'onClicks'");
    target.tvBasketTwo = Utils.castView(view, R.id.iv_apple_basket_two, "field 'tvBasketTwo'", TextView.class);
    viewBasketTwo = view;
    view.setOnClickListener(new AppleCountClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_apple_basket_three, "field 'tvBasketThree' and method 'onClicks'");
    target.tvBasketThree = Utils.castView(view, R.id.iv_apple_basket_three, "field 'tvBasketThree'", TextView.class);
    viewBasketThree = view;
    view.setOnClickListener(new AppleCountClickListener3(this, target));
    // The head view is bound as well; the activity uses its right title for the round counter and
    // for skipping.
    target.mNormalHeadView = Utils.findRequiredViewAsType(source, R.id.view_apple_count_head, "field 'mNormalHeadView'", NormalHeadView.class);
  }

  @Override
  public void unbind() {
    AppleCountActivity target = this.target;
    // A second unbind fails here rather than touching basket views that were already cleared.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.ivApple1 = null;
    target.ivApple2 = null;
    target.ivApple3 = null;
    target.ivApple4 = null;
    target.ivApple5 = null;
    target.ivApple6 = null;
    target.ivApple7 = null;
    target.ivApple8 = null;
    target.ivApple9 = null;
    target.ivApple10 = null;
    target.tvBasketOne = null;
    target.tvBasketTwo = null;
    target.tvBasketThree = null;
    target.mNormalHeadView = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through them.
    viewBasketOne.setOnClickListener(null);
    viewBasketOne = null;
    viewBasketTwo.setOnClickListener(null);
    viewBasketTwo = null;
    viewBasketThree.setOnClickListener(null);
    viewBasketThree = null;
  }
}
