/*
 * Teaches the numbers 1 to 10. Each step shows a number with its rhyme text and picture, plays its
 * sound, and flies the number onto the picture while it brightens. init() hides the header's right
 * title and posts a runnable after 500 ms. Taps on the left, right and background views call
 * showNumber() with -1, 1 or 0. Every tap must first pass the pay check, and isAnimating drops
 * taps while a step runs. Progress is saved whenever the number changes, and on the first show.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.util.TimeHelper;
import app.util.anim.AgreementTips;
import app.config.PromoChecker;
import app.reward.ProductType;
import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.dialog.RechargeDialog;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

/**
 * 数字认识
 *
 */
public class NumStudyActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_num_study;
  }

  @Override
  public BasePresenter installPresenter() {
    return null;
  }

  /**
   * 检查是否需要支付
   *
   * @return true-需要支付
   */
  private boolean checkPayRequired() {
    // Checks against the number after the one shown; while 3 is shown it asks about 4. A true
    // result opens the recharge dialog and the tap is dropped.
    boolean enough = PromoChecker.shouldShowPromo(null, currentNumber + 1);
    if (enough) {
      RechargeDialog.showRecharge(this, getString(R.string.str_child_pay_title));
    }
    return enough;
  }

  private MusicPlayer soundPlayer = new MusicPlayer();

  NormalHeadView mNormalHeadView;
  ImageView mIvNum;
  TextView mTvNum;
  TextView mTvNumCopy;
  TextView mTvNumLikeWhat;
  /** 当前展示的数字 */
  private int currentNumber = 1;

  /** 是否首次展示 */
  private boolean firstShow = true;

  private static int studyLevel = 4;

  /** 保存课程记录 */
  private void saveStudyRecord() {
    // Records the number now shown under the number-study label and studyLevel, dated today.
    GamePassLevelInfo savedProgress =
        new GamePassLevelInfo(
            ProductType.STUDY_NUM.getLabel(),
            studyLevel,
            TimeHelper.formatDate(System.currentTimeMillis()),
            true,
            currentNumber);
    GamePassLevelManager.getInstance().save(savedProgress);
  }

  /**
   * Both this array and likeTexts are indexed by currentNumber - 1, so each needs one entry for
   * every number 1 to 10, in the same order.
   */
  private int[] likeImageIds =
      new int[] {
        R.drawable.ic_num_like1,
        R.drawable.ic_num_like2,
        R.drawable.ic_num_like3,
        R.drawable.ic_num_like4,
        R.drawable.ic_num_like5,
        R.drawable.ic_num_like6,
        R.drawable.ic_num_like7,
        R.drawable.ic_num_like8,
        R.drawable.ic_num_like9,
        R.drawable.ic_num_like10
      };

  private String[] likeTexts =
      new String[] {
        "1像筷子细又长",
        "2像鸭子水上漂",
        "3像耳朵听声音",
        "4像小旗迎风飘",
        "5像钩子来卖菜",
        "6像哨子吹声音",
        "7像镰刀来割草",
        "8像麻花拧一道",
        "9像勺子能盛饭",
        "10像铅笔加鸡蛋"
      };

  boolean isAnimating;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, NumStudyActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public void finish() {
    super.finish();
    // Stops the number sound when the screen closes.
    soundPlayer.stop();
  }

  @Override
  protected void init() {
    mNormalHeadView.getRightTitleView().setVisibility(View.GONE);
    //延迟展示首个数字
    // The delay lets the layout measure first. showNumber() reads view positions and sizes.
    new Handler().postDelayed(new NumStudyCountRunnable(this), 500);
  }

  /**
   * 展示下一个数字
   */
  final void showNumber(int nextOffSet) {
    currentNumber = currentNumber + nextOffSet;
    // Wraps around: 10 + 1 shows 1, and 1 - 1 shows 10.
    if (currentNumber > 10) {
      currentNumber = 1;
    } else if (currentNumber <= 0) {
      currentNumber = 10;
    }
    // Replaying the same number with offset 0 saves nothing, except on the very first show.
    if (nextOffSet != 0 || firstShow) {
      saveStudyRecord();
    }
    firstShow = false;
    mTvNum.setText("" + currentNumber);
    mTvNumCopy.setText("" + currentNumber);
    mTvNumLikeWhat.setText(likeTexts[currentNumber - 1]);
    mIvNum.setImageResource(likeImageIds[currentNumber - 1]);

    //展示新数字播放
    soundPlayer.play(this, MusicPaths.getLikeNumberSound(currentNumber));

    //移动动画
    mTvNumCopy.setAlpha(0.26f);
    mTvNum.setAlpha(0.26f);
    mTvNum.setVisibility(View.VISIBLE);
    // Resets the move and scale left by the previous flight. Without this, the location read below
    // would be the picture center instead of the text's resting position.
    mTvNum.setTranslationX(0);
    mTvNum.setTranslationY(0);
    mTvNum.setScaleX(1);
    mTvNum.setScaleY(1);

    int[] imgLocation = new int[2];
    mIvNum.getLocationOnScreen(imgLocation);
    // Adding half the size to the screen position gives each view's center. The flight runs from
    // the text center to the picture center.
    imgLocation[0] = imgLocation[0] + mIvNum.getWidth() / 2;
    imgLocation[1] = imgLocation[1] + mIvNum.getHeight() / 2;

    int[] tvLocation = new int[2];
    mTvNum.getLocationOnScreen(tvLocation);
    tvLocation[0] = tvLocation[0] + mTvNum.getWidth() / 2;
    tvLocation[1] = tvLocation[1] + mTvNum.getHeight() / 2;

    //数字移入图片动画
    AgreementTips.flyTo(
        mTvNum,
        tvLocation,
        imgLocation,
        2000,
        new NumStudyAnimEndListener(this));

    //数字变亮
    ValueAnimator animator = ValueAnimator.ofFloat(0.26f, 1);
    animator.setDuration(2000);
    animator.addUpdateListener(
        valueAnimator -> {
          float value = (float) valueAnimator.getAnimatedValue();
          if (value <= 1) {
            mTvNum.setAlpha(value);
            mTvNumCopy.setAlpha(value);
          }
        });
    animator.start();
  }

  public void onClicks(View view) {
    if (checkPayRequired()) {
      return;
    }

    switch (view.getId()) {
      case R.id.iv_cat_left:
        if (!isAnimating) {
          // Set before showNumber() so repeated taps are ignored until isAnimating is false again.
          isAnimating = true;
          showNumber(-1);
        }
        break;
      case R.id.iv_cat_right:
        if (!isAnimating) {
          isAnimating = true;
          showNumber(1);
        }
        break;
      case R.id.iv_bg_cat:
        if (!isAnimating) {
          isAnimating = true;
          showNumber(0);
        }
        break;
      default:
        break;
    }
  }
}
