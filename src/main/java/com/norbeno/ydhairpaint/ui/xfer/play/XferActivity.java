/*
 * Runs one level of the Xfer puzzle with two XferView instances loaded with the same level: one
 * disabled and loaded with the flag set to true, the other taking input and reporting events
 * through the XferListener methods. Those callbacks reload or advance the level or finish it;
 * advancing first applies the same promo check as the list and may open a recharge dialog instead.
 * On a clear the timer stops, a ResultPresenter shows the time, the presenter records the level,
 * and the success level in preferences is raised if needed. Level 0 gets hint data and no timer.
 */
package com.norbeno.ydhairpaint.ui.xfer.play;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config.PromoChecker;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.util.MemoryHelper;

import com.norbeno.frameworklib.widget.text.time.TimerTextView;
import com.norbeno.ydhairpaint.ui.box.result.BoxResultDialog;
import com.norbeno.ydhairpaint.ui.xfer.list.XferListActivity;
import com.norbeno.ydhairpaint.ui.xfer.play.mvp.XferPlayPresenter;
import com.norbeno.ydhairpaint.ui.xfer.play.mvp.XferPlayView;
import com.norbeno.ydhairpaint.ui.xfer.play.dialog.ResultPresenter;
import com.norbeno.ydhairpaint.ui.xfer.play.dialog.TipDialog;
import com.norbeno.ydhairpaint.ui.xfer.play.config.LevelConfig;
import com.norbeno.ydhairpaint.ui.xfer.play.view.XferListener;
import com.norbeno.ydhairpaint.ui.xfer.play.view.XferView;
import com.yandi.nglreand.R;

public class XferActivity extends BaseActivity<XferPlayPresenter> implements XferPlayView
        , View.OnClickListener, XferListener, ResultPresenter.ResultListener {

    /**
     * Level last shown by showLevel; onLevelCleared uses it to hide the time, while the other
     * callbacks read the play view's current level.
     */
    private int level;
    private XferView answerView;
    private XferView playView;
    private TextView levelText;
    private TextView netTipsView;
    private TimerTextView timer;
    private View fingerView;
    private View tipsView;
    /**
     * Created on the first clear and reused after that.
     */
    private ResultPresenter resultPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xfer;
    }

    @Override
    protected void init() {
        initViews();
        readLevel();
    }

    @Override
    public XferPlayPresenter installPresenter() {
        return new XferPlayPresenter(this);
    }

    private void readLevel() {
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing; start puts the zero-based level in it. Only
        // the views' current level is set here; showLevel is not called.
        int curLevel = intent.getIntExtra("level", 1);

        answerView.setCurLevel(curLevel);
        playView.setCurLevel(curLevel);
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        netTipsView = findViewById(R.id.tv_net_tips);
        netTipsView.setOnClickListener(this);

        answerView = findViewById(R.id.view_xfer_answer);
        answerView.setEnabled(false);
        playView = findViewById(R.id.view_xfer_play);
        playView.setListener(this);

        levelText = findViewById(R.id.tv_level);
        timer = findViewById(R.id.view_timer);
        fingerView = findViewById(R.id.iv_finger);
        tipsView = findViewById(R.id.tv_game_tips);
        tipsView.setOnClickListener(this);
    }

    private void setupResultPresenter() {
        if (resultPresenter == null) {
            resultPresenter = new ResultPresenter(this);
            resultPresenter.setResultListener(this);
        }

        MemoryHelper.getInstance().clearCache();

        resultPresenter.bindLevelView(levelText);
        // Marks the last level when the next index reaches the count: with 10 levels, clearing
        // level 9 gives 10 >= 10.
        resultPresenter.setLastLevel(playView.getCurLevel() + 1 >= LevelConfig.getLevelCount());
    }

    private void showTips() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.showAt(tipsView);
        // The tips button is shown again when the dialog closes.
        tipDialog.setOnDismissListener(() -> tipsView.setVisibility(View.VISIBLE));
    }

    public static void start(Activity activity, int level) {
        Intent intent = new Intent();
        intent.putExtra("level", level);
        intent.setClass(activity, XferActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_game_tips:
                showTips();
                break;
            case R.id.tv_net_tips:
                // A tap on the net tips text starts the play view's shift animation.
                playView.startShiftAnimation();
                break;
        }
    }

    private void showLevel(int newLevel) {
        // A negative level becomes 1, not 0, so the hint branch below is skipped for it.
        if (newLevel < 0) {
            newLevel = 1;
        }

        level = newLevel;
        answerView.loadLevel(level, true);
        playView.loadLevel(level, false);
        // The label shows the one-based number, as the list does.
        levelText.setText("关卡: " + (level + 1));

        // Level 0 gets the hint with its hint data and no timer; every other level calls
        // timer.start and shows the hint without data.
        if (level == 0) {
            presenter.showHint(tipsView, fingerView, playView.getXferLevel().getHintData());
        } else {
            timer.start();
            presenter.showHint(tipsView, fingerView);
        }
    }

    private boolean isLevelLocked(int level) {
        String pid = "";
        // Uses the one-based number, as the level list does, so both screens apply the check to
        // the same levels.
        if (PromoChecker.shouldShowPromo(pid, level + 1)) {
            return true;
        }

        return false;
    }

    @Override
    public void onNextLevel() {
        int nextLevel = playView.getCurLevel() + 1;
        if (isLevelLocked(nextLevel)) {
            // When the level is locked, the recharge dialog opens and the current level stays on
            // screen.
            RechargeDialog.showRechargeGuarded(this, "", false);
        } else {
            showLevel(nextLevel);
        }
    }

    @Override
    public void onPlayAgain() {
        // Replay and a grid change both reload the current level through showLevel, which calls
        // timer.start again for levels above 0.
        showLevel(playView.getCurLevel());
    }

    @Override
    public void onGridChanged() {
        showLevel(playView.getCurLevel());
    }

    @Override
    public void onDragReleased() {
        // Shows the level-0 hint again after each drag on that level.
        if (playView.getCurLevel() == 0) {
            presenter.showHint(tipsView, fingerView, playView.getXferLevel().getHintData());
        }
    }

    @Override
    public void onLevelCleared() {
        // The timer is stopped before its time is read.
        timer.stop();
        setupResultPresenter();

        long time = timer.getTimeLong();
        // Clamps to Integer.MAX_VALUE so the int cast below cannot wrap to a negative number.
        time = time > Integer.MAX_VALUE ? Integer.MAX_VALUE : time;

        String msg = BoxResultDialog.formatTime((int) time);
        // Level 0 shows its result with no time, matching showLevel, which starts no timer there.
        if (level <= 0) {
            msg = null;
        }

        resultPresenter.showResult(msg, null);

        presenter.showHint(tipsView, fingerView);

        // The cleared index is recorded through the presenter first, then compared with the stored
        // success level.
        int clearedLevel = playView.getCurLevel();
        presenter.recordLevel(clearedLevel);

        int oldLevel = XferListActivity.getSuccessLevel();
        // Saves only when the cleared level is above the stored value, so the stored level only
        // grows (and 999 from the XFER_HOME purchase stays).
        if (clearedLevel <= oldLevel) {
            return;
        }

        XferListActivity.saveSuccessLevel(clearedLevel);
    }

}
