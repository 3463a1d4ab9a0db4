/*
 * Runs a counting game: one to ten apples and three baskets with consecutive numbers are revealed
 * one by one with a scale pulse, and the child taps the basket whose number equals the apple
 * count. showNextRound builds a round and fills pendingViews, and animateNextView drains that
 * queue, keeping busy true until it is empty. onClicks ignores basket taps while busy or once
 * roundSolved is set. A correct tap saves a pass record and starts flyAppleToBasket. Rounds resume
 * from the stored pass count for level 4.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.config.PromoChecker;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.reward.ProductType;
import app.util.AmountFormatter;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.util.TimeHelper;
import app.util.anim.AgreementTips;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * 移苹果
 */
public class AppleCountActivity extends BaseActivity {
    ImageView ivApple1;
    ImageView ivApple2;
    ImageView ivApple3;
    ImageView ivApple4;
    ImageView ivApple5;
    ImageView ivApple6;
    ImageView ivApple7;
    ImageView ivApple8;
    ImageView ivApple9;
    ImageView ivApple10;
    TextView tvBasketOne;
    TextView tvBasketTwo;
    TextView tvBasketThree;
    NormalHeadView mNormalHeadView;

    /**
     * Level key used both to read the stored pass count in init and to save pass records.
     */
    private int level = 4;
    /**
     * Static, so the three-skip limit is shared by every instance of this screen while the process
     * lives.
     */
    private static int skipCount = 0;
    private MusicPlayer soundPlayer = new MusicPlayer();
    AnimatorSet flyAnimator;
    /**
     * Set by a correct answer; while true, basket taps are ignored.
     */
    boolean roundSolved = false;
    ArrayList<ImageView> apples = new ArrayList<>(); //可用的苹果
    int correctCount = 0; //飞入篮子的苹果计数
    private boolean busy = false; //动画繁忙期间不响应点击事件
    /**
     * Views waiting to be revealed, apples first and then the three baskets; animateNextView takes
     * them from the front.
     */
    private ArrayList<View> pendingViews = new ArrayList<>();
    private int round = 0; //当前是第几轮

    @Override
    protected void init() {
        setSkipListener();
        // showNextRound adds one before showing the round, so a stored count of 0 starts at round
        // 1.
        round = GamePassLevelManager.getInstance().getPassCount(level, ProductType.APPLE_COUNT.getLabel());
        showNextRound();
        soundPlayer.play(this, "number/shuyishu_apple.mp3");
    }
    final void showNextRound() {
        round++;
        mNormalHeadView.setRightTitle(String.format("( %d/%d ) ", round, 1000));
        busy = true;
        Random random = new Random();
        int totalCount = round >= 10 ? random.nextInt(10) : round; //计算总苹果数目：前几轮随轮数递增，之后随机，最多 10 个
        // With the +1, rounds 1 to 9 show 2 to 10 apples (round 3 gives 4), and later rounds show
        // 1 to 10, never 0.
        totalCount = totalCount + 1;
        apples.clear(); //从集合中移除
        for (int i = 1, max = 10; i <= max; i++) {
            // Apples are found by tag inside lay_apple_root, not through the bound ivApple fields;
            // only the first totalCount have their scale and offset from an earlier flight reset
            // and join apples.
            ImageView imageView = findViewById(R.id.lay_apple_root).findViewWithTag("iv_apple_" + i);
            if (i <= totalCount) {
                imageView.setScaleX(1);
                imageView.setScaleY(1);
                imageView.setTranslationX(0);
                imageView.setTranslationY(0);
                apples.add(imageView);
            }
            imageView.setVisibility(View.GONE); //全部设置为不可见
        }

        // Picks which basket shows the true count; the clamps keep the three consecutive labels
        // within 0 to 10 while still containing totalCount, e.g. totalCount 10 with choice 1 gives
        // 8, 9, 10, and totalCount 1 with choice 3 gives 0, 1, 2.
        int countToBasketOne = random.nextInt(3) + 1;
        if (countToBasketOne == 1) {
            countToBasketOne = Math.min(totalCount, 8);
            tvBasketOne.setText(String.valueOf(countToBasketOne));
            tvBasketTwo.setText(String.valueOf(countToBasketOne + 1));
            tvBasketThree.setText(String.valueOf(countToBasketOne + 2));
        } else if (countToBasketOne == 2) {
            countToBasketOne = Math.min(totalCount, 9);
            tvBasketOne.setText(String.valueOf(countToBasketOne - 1));
            tvBasketTwo.setText(String.valueOf(countToBasketOne));
            tvBasketThree.setText(String.valueOf(countToBasketOne + 1));
        } else {
            countToBasketOne = Math.max(totalCount, 2);
            tvBasketOne.setText(String.valueOf(countToBasketOne - 2));
            tvBasketTwo.setText(String.valueOf(countToBasketOne - 1));
            tvBasketThree.setText(String.valueOf(countToBasketOne));
        }
        // Queue order is reveal order: each apple pulses in turn, then the baskets.
        pendingViews.clear();
        pendingViews.addAll(apples);
        pendingViews.add(tvBasketOne);
        pendingViews.add(tvBasketTwo);
        pendingViews.add(tvBasketThree);
        animateNextView();
    }
    private void setSkipListener() {
        mNormalHeadView.getRightTitleView().setOnClickListener(view -> {
            if (busy) {
                return;
            }
            // A skip starts a new round directly, without saving a pass record; after three skips
            // only a toast is shown.
            if (skipCount < 3) {
                skipCount++;
                showNextRound();
            } else {
                ReleaseHelper.showToast(getString(R.string.str_skip_count));
            }
        });
    }
    private boolean checkPayRequired() {
        // When PromoChecker asks for it at the current round, the recharge dialog opens and the
        // caller abandons the tap.
        if (PromoChecker.shouldShowPromo(null, round)) {
            RechargeDialog.showRecharge(AppleCountActivity.this, getString(R.string.str_child_pay_title));
            return true;
        } else {
            return false;
        }
    }

    private void saveGamePassRecord() {
        // Records the level label, level 4, the formatted current date, a passed flag of true and
        // the round just solved.
        GamePassLevelInfo gamePassLevel = new GamePassLevelInfo(ProductType.APPLE_COUNT.getLabel(), level,
                TimeHelper.formatDate(System.currentTimeMillis()), true, round);
        GamePassLevelManager.getInstance().save(gamePassLevel);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_apple_basket_one:
            case R.id.iv_apple_basket_two:
            case R.id.iv_apple_basket_three:
                // The pay check runs before the busy and solved checks, so a tap can open the
                // recharge dialog even during the reveal.
                if (checkPayRequired()) {
                    return;
                }
                if (roundSolved || busy) {
                    break;
                }
                TextView tv = (TextView) view;
                int number = AmountFormatter.parseInt(tv.getText());
                // apples.size() equals the round's totalCount, so the tapped label is compared
                // with the number of apples shown.
                if (number == apples.size()) {
                    saveGamePassRecord();
                    roundSolved = true;
                    flyAppleToBasket(view);
                } else {
                    //播放错误
                    MemoryHelper.getInstance().clearCache();
                    soundPlayer.play(this, MusicPaths.getWrongSound());
                }
                break;
        }
    }

    final void animateNextView() {
        if (pendingViews.size() > 0) {
            View view = pendingViews.get(0);
            pendingViews.remove(0);
            view.setVisibility(View.VISIBLE);
            // Each view pulses to 1.4 times its size and back over 500 ms.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.4f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.4f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(500);
            animatorSet.play(animatorX).with(animatorY);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            // Adding the listener after start still works, because it is only consulted when the
            // set ends.
            animatorSet.addListener(new AppleCountAnimatorListener(this)); //添加监听事件
        } else {
            // Reached only with the queue empty, so taps and skips stay blocked until every view
            // has been revealed.
            busy = false;
        }
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AppleCountActivity.class);
        activity.startActivity(intent);
    }
    final void flyAppleToBasket(View basket) {
        if (apples.size() <= 0) {
            return;
        }

        // correctCount selects the number sound, so successive calls count aloud; showNextRound
        // does not reset it.
        correctCount++;
        MemoryHelper.getInstance().clearCache();
        soundPlayer.play(AppleCountActivity.this, MusicPaths.getNumberSound(correctCount));

        //找到苹果的起始位置
        ImageView imageView = apples.get(0);
        int[] appleLocation = new int[2];
        imageView.getLocationOnScreen(appleLocation);
        //找到篮子的终点位置
        int[] basketLocation = new int[2];
        basket.getLocationOnScreen(basketLocation);
        // The target is the basket's horizontal centre, two thirds down: a basket at (100, 400)
        // sized 120 by 90 gives (160, 460).
        basketLocation[0] = basketLocation[0] + basket.getWidth() / 2;
        basketLocation[1] = basketLocation[1] + basket.getHeight() * 2 / 3;

        // Flies the first apple in the list over 1000 ms; the animator is kept so finish can stop
        // it.
        flyAnimator = AgreementTips.flyTo(imageView, appleLocation, basketLocation, 1000,
                new AppleFlyEndListener(this, basket));

    }

    @Override
    public void finish() {
        super.finish();
        // Sound and any flight stop when the screen closes; end() jumps the flight to its final
        // state and still notifies its listener.
        soundPlayer.stop();
        cancelFlyAnimator();
    }

    private void cancelFlyAnimator() {
        if (flyAnimator != null && flyAnimator.isRunning()) {
            flyAnimator.end();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apple_count;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }
}
