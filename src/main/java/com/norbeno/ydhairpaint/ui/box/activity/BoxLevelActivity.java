/*
 * Shows the level picker: a four-column grid of levels whose lock states come from
 * BoxLevelPresenter, with two cloud images drifting across the top. init loads box/level_list.txt
 * only while LevelRepository is empty, then fills the adapter. onResume refreshes the lock states
 * and starts or resumes the clouds, and onPause pauses them. Tapping a level either shows the
 * recharge dialog, when the promo check flags that level, or opens BoxGameActivity at it. A later
 * purchase event unlocks the remembered level or all levels and refreshes the grid.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.config.PromoChecker;
import app.reward.ProductType;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.event.EventMessage;
import app.util.ReleaseHelper;

import app.util.DensityUtil;
import com.norbeno.ydhairpaint.ui.box.LevelRepository;
import com.norbeno.ydhairpaint.ui.box.adapter.LevelAdapter;
import com.norbeno.ydhairpaint.ui.box.level.BoxLevelPresenter;
import com.norbeno.ydhairpaint.ui.box.level.BoxLevelView;
import com.yandi.nglreand.R;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 盒子游戏选关界面
 */
public class BoxLevelActivity extends BaseActivity<BoxLevelPresenter> implements BoxLevelView, LevelAdapter.OnLevelClickListener, View.OnClickListener {
    /**
     * Built on the first resume, then paused and resumed; it is never set back to null.
     */
    private AnimatorSet        cloudSet;
    private ObjectAnimator     cloud2Animator;
    ImageView                  mIvCloud1;
    ImageView                  mIvCloud2;
    private LevelAdapter        levelAdapter;
    /**
     * 0-based index of the last tapped level, which paySuccess uses to unlock a single level.
     */
    private int                 selectedIdx = 0;

    private void startCloud1Animation() {
        final ImageView self = mIvCloud1;
        // Posted so getLeft and getWidth are read after layout.
        self.post(() -> {
            if (cloudSet == null) {
                int windowWidth = DensityUtil.getScreenWidth();
                int start = self.getLeft();
                int endBase = -start;

                // The first pass moves from where the cloud sits to just off the left edge, a
                // translation of -left - width; a left of 100 and a width of 200 give 0 to -300.
                // The loop then starts past the right edge, at screen width minus left, ends at
                // the same spot off the left, and repeats forever.
                ObjectAnimator firstPass =
                        ObjectAnimator.ofFloat(self, "translationX", 0, endBase - self.getWidth());
                firstPass.setInterpolator(new LinearInterpolator());


                // 循环
                ObjectAnimator loopPass = ObjectAnimator
                        .ofFloat(self, "translationX", windowWidth - start, endBase - self.getWidth());
                loopPass.setInterpolator(new LinearInterpolator());
                loopPass.setRepeatCount(ValueAnimator.INFINITE);

                cloudSet = new AnimatorSet();
                cloudSet.play(firstPass).before(loopPass);
                // The set's duration is applied to each child, so the first pass and every loop
                // each take 9000 ms.
                cloudSet.setDuration(9000);
                cloudSet.setInterpolator(new LinearInterpolator());

            }
            cloudSet.start();
        });
    }

    private void startCloud2Animation() {
        final ImageView self = mIvCloud2;
        self.post(() -> {
            if (cloud2Animator == null) {
                int windowWidth = DensityUtil.getScreenWidth();
                int start = self.getLeft();

                // 循环
                cloud2Animator = ObjectAnimator
                        .ofFloat(self, "translationX", windowWidth - start, -start - self.getWidth());
                // The second cloud has no first pass; it loops from screen width minus left to
                // -left - width every 13 s. For example, a 1080 screen, a left of 50 and a width
                // of 200 run from 1030 to -250.
                cloud2Animator.setDuration(13000);
                cloud2Animator.setInterpolator(new LinearInterpolator());
                cloud2Animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            cloud2Animator.start();
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BoxLevelActivity.class);
        context.startActivity(intent);
    }





    @Override
    public void onLevelClick(int idx, boolean unlock) {
        selectedIdx = idx;
        // From here the level is 1-based, so idx 0 is level 1.
        final int level = idx + 1;
        boolean isLock = PromoChecker.shouldShowPromo(null, level);
        if (isLock) {
            // selectedIdx was already set above, so paySuccess can unlock this index when a
            // matching event arrives.
            RechargeDialog.showRecharge(this, "");
            return;
        }
        BoxGameActivity.start(this, idx + 1);
    }

    @Override
    protected void init() {
        // Loading happens only while the shared list is empty, so returning to this screen reuses
        // the loaded levels.
        if (LevelRepository.levels.size() == 0) {
            try {
                LevelRepository.load(getResources(), "box/level_list.txt");
            } catch (IOException e) {
                ReleaseHelper.showToast("无法读取配置文件。无法获取关卡数据。退出。");
                // Returning here leaves the grid unset and levelAdapter null, which onResume
                // checks for.
                return;
            }
        }

        findViewById(R.id.iv_back).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        Boolean[] unlock = BoxLevelPresenter.getEnabledLevels();
        levelAdapter = new LevelAdapter(this, unlock);
        levelAdapter.setOnLevelClickListener(this);
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cloud is paused only if it is running, and pause needs KitKat, so older SDKs take the
        // start branch.
        if (cloudSet != null && cloudSet.isRunning()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                cloudSet.pause();
            }
            else {
                cloudSet.start();
            }
        }

        if (cloud2Animator != null && cloud2Animator.isRunning()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                cloud2Animator.pause();
            }
            else {
                cloud2Animator.start();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lock states are re-read on every resume, so unlocks made on the game screen show up
        // here.
        if (levelAdapter != null) {
            levelAdapter.setLevels(BoxLevelPresenter.getEnabledLevels());
        }

        // The first resume builds and starts each cloud. Later resumes continue the existing
        // animation with resume on KitKat and newer, or with start below that.
        if (cloudSet == null) {
            startCloud1Animation();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            cloudSet.resume();
        } else {
            cloudSet.start();
        }

        if (cloud2Animator == null) {
            startCloud2Animation();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            cloud2Animator.resume();
        } else {
            cloud2Animator.start();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_xuan_guan_qia;
    }

    @Override
    public BoxLevelPresenter installPresenter() {
        // Unlike the game screen, this screen installs a real presenter and implements
        // BoxLevelView for it.
        return new BoxLevelPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventMessage event) {
        if (event != null && event.getCode() == 102) {
            // Only Integer data on event code 102 is handled, and the grid is refreshed after
            // either kind of unlock.
            if (event.getData() instanceof Integer) {
                int pId = (int) event.getData();
                if (pId == ProductType.BOX_LEVEL_ONE.getCode()) {
                    // enableLevel takes the 0-based index, as selectedIdx is.
                    BoxLevelPresenter.enableLevel(selectedIdx);
                } else if (pId == ProductType.BOX_LEVEL_ALL.getCode()) {
                    BoxLevelPresenter.unlockAll();
                }
                Boolean[] unlock = BoxLevelPresenter.getEnabledLevels();
                levelAdapter.setLevels(unlock);
            }
        }
    }
}
