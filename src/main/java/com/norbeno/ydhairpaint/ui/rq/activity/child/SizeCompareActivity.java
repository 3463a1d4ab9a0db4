/*
 * Loads the size-comparison layout with no presenter, and reads an optional maximum count from the
 * launch intent, keeping 10 when the extra is absent.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.yandi.nglreand.R;

/**
 * 大小比较界面
 *
 */
public class SizeCompareActivity extends BaseActivity {
  //包含总量
  private int maxCount = 10;

  @Override
  protected void init() {
    maxCount = getIntent().getIntExtra("key_max_count", maxCount);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_size_compare;
  }

  @Override
  public BasePresenter installPresenter() {
    return null;
  }
}
