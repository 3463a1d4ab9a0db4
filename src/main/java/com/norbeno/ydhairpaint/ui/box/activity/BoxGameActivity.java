/*
 * Runs one box puzzle level on screen. It holds the 1-based level number, an undo allowance of
 * three per level, a timer and a hint panel, and passes button taps to the GameView. onCreate
 * reads the starting level from the intent and loads the shared BoxResourceHolder and
 * BoxAssetHolder; init then looks up the views, shows the level label, queues the hint animation
 * and starts the timer. Level changes come from the buttons, the result-dialog callback and the
 * purchase event, and all of them go through switchLevel. switchLevel checks locking and bounds,
 * asks the GameView for the move, then resets undos and restarts the timer. onDestroy releases the
 * two holders that onCreate loaded.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import app.config.PromoChecker;
import app.reward.ProductType;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.event.EventMessage;
import app.util.ClickEffect;
import app.util.LoginState;
import app.util.ReleaseHelper;
import app.util.anim.AgreementTips;

import com.norbeno.frameworklib.widget.text.time.TimerTextView;
import com.norbeno.ydhairpaint.ui.box.BoxAssetHolder;
import com.norbeno.ydhairpaint.ui.box.BoxResourceHolder;
import com.norbeno.ydhairpaint.ui.box.GameView;
import com.norbeno.ydhairpaint.ui.box.level.BoxLevelPresenter;
import com.norbeno.ydhairpaint.ui.box.result.BoxResultDialog;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoxGameActivity extends BaseActivity {
    /**
     * Undos left in the current level. resetRevokeState sets it back to 3 on every level change,
     * and it never goes below 0 because revoke only decrements while it is above 0.
     */
    private int          revokeCount = 3;                     // 撤销次数
    /**
     * The level number is 1-based, and it defaults to 1 when the intent has no box_level extra.
     * switchLevel subtracts 1 to turn it into a 0-based index.
     */
    private int          mLevel;                              // 当前关卡
    private View         revokeLayout;                        // 撤销图层
    private TextView     revokeText;                          // 撤销次数
    private TimerTextView timer;                              // 计时器
    private TextView      levelText;

    /**
     * Set once the hint animation has played, so it runs at most once while the level stays at 1
     * or 2.
     */
    private boolean tipsShown       = false;
    /**
     * Once the recharge dialog has been shown for a locked level, later attempts to enter a locked
     * level return silently.
     */
    private boolean revokeTipShown  = false; // 锁定关卡提示是否已显示

    /**
     * Package-private so TipsEndListener can read and scale it after the hints finish.
     */
    GameView  gameView;                                 // 游戏面板
    private View tipsLayout;

    /**
     * 重置撤销次数
     */
    private void resetRevokeState() {
        revokeCount = 3;
        // Restores full opacity because revoke fades this layout out when the last undo is used.
        revokeLayout.setAlpha(1f);

        revokeText.setText("撤销x" + revokeCount);
    }


    /**
     * 悔棋
     */
    private void revoke() {
        // With no undos left, the tap changes nothing.
        if (revokeCount > 0) {
            --revokeCount;
            gameView.undo();

            // 播放撤销按钮动画
            if (revokeCount <= 0) {
                // The label counts down 3→2 shows x2 and 2→1 shows x1. The step 1→0 fades the
                // whole layout out over 500 ms instead of showing x0.
                AgreementTips.fadeOut(revokeLayout, 500, null);
            } else {
                revokeText.setText("撤销x" + revokeCount);
            }
        }
    }

    private void playTipsAnimation() {
        // Both the post from init and switchLevel call this method, so it first checks that the
        // activity is still alive before touching views.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // From level 3 on, the tips are hidden (keeping their height). Because tipsShown is not
        // set here, going back to level 1 or 2 can still show them once.
        if(mLevel > 2) {
            tipsLayout.setVisibility(View.INVISIBLE);
            return;
        }

        if (tipsShown) {
            return;
        }

        tipsShown = true;
        tipsLayout.setVisibility(View.VISIBLE);

        View oneLayout = findViewById(R.id.lay_tips_one);
        View twoLayout = findViewById(R.id.lay_tips_two);
        View threeLayout = findViewById(R.id.lay_tips_three);

        // Needs a laid-out tipsLayout, which is why init posts this method. Before layout, the
        // height and the row tops would still be 0.
        int height = tipsLayout.getHeight();

        // 显示提示动画
        oneLayout.setTranslationY(height - oneLayout.getTop());
        // Each row starts shifted by height minus its top, which puts the row's top at the bottom
        // edge of tipsLayout, and then slides back to 0. For example, a height of 300 and a top of
        // 40 give a start offset of 260.
        ObjectAnimator tips1Animator = ObjectAnimator.ofFloat(oneLayout, "translationY", 0);
        tips1Animator.setInterpolator(new AccelerateDecelerateInterpolator());
        tips1Animator.setDuration(1000);

        twoLayout.setTranslationY(height - twoLayout.getTop());
        ObjectAnimator tips2Animator = ObjectAnimator.ofFloat(twoLayout, "translationY", 0);
        tips2Animator.setInterpolator(new AccelerateDecelerateInterpolator());
        tips2Animator.setDuration(1500);

        threeLayout.setTranslationY(height - threeLayout.getTop());
        ObjectAnimator tips3Animator = ObjectAnimator.ofFloat(threeLayout, "translationY", 0);
        tips3Animator.setInterpolator(new AccelerateDecelerateInterpolator());
        tips3Animator.setDuration(1500);


        AnimatorSet animation = new AnimatorSet();
        // The rows play one after another: 1000 ms for row one and 1500 ms each for rows two and
        // three, 4000 ms in total.
        animation.playSequentially(tips1Animator, tips2Animator, tips3Animator);
        animation.start();

        // Adding the listener after start still works, because the set ends later on the UI
        // thread.
        animation.addListener(new TipsEndListener(this));
    }

    /**
     * Opens the game at the given 1-based level, passed as the box_level extra that onCreate
     * reads.
     */
    public static void start(Context context, int level) {
        Intent intent = new Intent(context, BoxGameActivity.class);
        intent.putExtra("box_level", level);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        tipsLayout = findViewById(R.id.lay_show_tips);

        // 初始化撤销图层
        revokeLayout = findViewById(R.id.lay_revoke);
        revokeText = findViewById(R.id.tv_box_revoke);

        // 计时器
        timer = findViewById(R.id.view_timer);

        gameView = findViewById(R.id.game_board);

        levelText = findViewById(R.id.tv_box_level);
        // The label shows mLevel here, while switchLevel later shows the level reported by the
        // GameView.
        levelText.setText(String.format("第 %d 关", mLevel));

        // Posted so the animation runs only after tipsLayout has been measured and laid out.
        tipsLayout.post(this::playTipsAnimation);

        // 重置撤销次数
        resetRevokeState();

        // 开始计时
        timer.start();
    }

    /**
     * 返回到那一关
     *
     * @param delta 跳转关卡数, 正数顺数第几关， 负数倒数第几关，0 当前关卡
     */
    final void switchLevel(int delta) {

        // The method works in 0-based indices. For example, at level 5 with delta -1, oldLevel is
        // 4, nextLevel is 3, and targetLevel is 4, the 1-based level that is checked for locking.
        int oldLevel = getLevel() - 1;

        int nextLevel = oldLevel+delta;

        int targetLevel = nextLevel + 1;

        boolean isLock = isLevelLocked(targetLevel);
        // Locking is checked before the bounds. A locked target shows the recharge dialog the
        // first time, and later attempts just return.
        if (isLock) {
            if (!revokeTipShown) {
                RechargeDialog.showRechargeGuarded(BoxGameActivity.this, "", false);
                revokeTipShown = true;
            }
            return;
        }


        Boolean[] levelEnableList = BoxLevelPresenter.getEnabledLevels();

        // Without the enabled-level list no bounds can be checked, so nothing changes.
        if (levelEnableList == null) {
            return;
        }

        // For an index below 0 or past the last entry of the enabled list, a toast is shown and
        // the level, undos and timer are left as they are.
        if (nextLevel < 0) {
            ReleaseHelper.showToast(getResources().getString(R.string.already_first_level));
            return;
        }

        if (nextLevel >= levelEnableList.length) {
            ReleaseHelper.showToast(getResources().getString(R.string.no_more_levels));
            return;
        }

        // The GameView is told only the direction: restart, one back or one forward. Every shown
        // caller passes -1, 0 or 1, which matches that single step.
        if (delta == 0) {
            gameView.restart();
        } else if (delta < 0) {
            gameView.prevLevel();
        } else {
            gameView.nextLevel();
        }

        // Converts back to 1-based, so index 3 becomes level 4.
        mLevel = nextLevel + 1;

        levelText.setText(String.format("第 %d 关", gameView.getGameLevel()));

        playTipsAnimation();

        // 重置撤销次数
        resetRevokeState();

        // 开始计时
        timer.start();
    }

    private boolean isLevelLocked(int msgLevel) {
        // The level counts as locked whenever the promo check returns true for it.
        return PromoChecker.shouldShowPromo(null, msgLevel);
    }


    public int getLevel() {
        return mLevel;
    }


    /**
     * 切换关卡
     *
     * @param prevLevel true: 前一关， false，后一关
     */
    public void navigateLevel(boolean prevLevel) {
        int delta;
        if (prevLevel) {
            delta = -1;
        } else {
            delta = 1;
        }
        switchLevel(delta);
    }

    /**
     * 退出当前页面
     */
    @Override
    public void finish() {
        super.finish();
        // finish only requests the close, so the timer view is still usable after super.finish.
        timer.stop();
    }

    public void showResult() {
        timer.stop();
        long time = timer.getTimeLong();
        // Clamped before the narrowing cast so a large long cannot wrap into a negative int.
        if (time > Integer.MAX_VALUE) {
            time = Integer.MAX_VALUE;
        }

        // The callback lets the result dialog move to the next level or replay this one through
        // navigateLevel and switchLevel.
        BoxResultDialog.show(this, gameView, (int) time, getLevel(), new BoxGameCallback(this));
    }

    /**
     * 各按钮绑定的点击事件
     *
     * @param view 被点击的按钮
     */
    public void onClicks(View view) {
        // Fast repeated taps are dropped on every button here, including close.
        if (LoginState.isFastClick()) {
            return;
        }
        // The click sound plays only for taps that pass the fast-click check.
        ClickEffect.getInstance().play();
        switch (view.getId()) {
            case R.id.lay_close:
                finish();
                break;

            case R.id.lay_prv_level:
                navigateLevel(true);
                break;

            case R.id.lay_next_level:
                navigateLevel(false);
                break;

            case R.id.lay_reset:
                // Reset replays the current level through switchLevel(0), which also resets the
                // undos and the timer.
                switchLevel(0);
                break;

            case R.id.lay_revoke:
                revoke();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 读取当前选择的关卡
        mLevel = getIntent().getIntExtra("box_level", 1);

        // Both holders are loaded before super.onCreate runs, and onDestroy releases them.
        BoxResourceHolder.load(getResources());

        BoxAssetHolder.load(getAssets());

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Released after super.onDestroy, pairing with the loads in onCreate.
        BoxResourceHolder.release();

        BoxAssetHolder.release();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turns on event bus registration so paySuccess receives events.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_game;
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter is installed; level state is read through BoxLevelPresenter's static
        // methods.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventMessage event) {
        // Only events with code 102 that carry an Integer product id are handled; all others are
        // ignored.
        if (event != null && event.getCode() == 102) {
            if (!(event.getData() instanceof Integer)) {
                return;
            }

            int pId = (int) event.getData();
            if (pId == ProductType.BOX_LEVEL_ONE.getCode()) {
                // getLevel() is 1-based, which is the 0-based index of the next level; enable it,
                // then move forward to it.
                BoxLevelPresenter.enableLevel(getLevel());
                navigateLevel(false);
            } else if (pId == ProductType.BOX_LEVEL_ALL.getCode()) {
                // Unlocking all levels leaves the current level where it is.
                BoxLevelPresenter.unlockAll();
            }
        }
    }
}
