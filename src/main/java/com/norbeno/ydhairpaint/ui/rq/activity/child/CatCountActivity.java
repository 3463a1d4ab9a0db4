/*
 * Runs a counting quiz in which a five-column grid's adapter receives a chosen answer and the
 * child taps one of three consecutive numbers. nextQuestion picks the answer, feeds the adapter,
 * labels the three choices and plays staggered scale animations. onClicks checks a tap against
 * answer and plays a sound; when the tap is right, it sweeps a highlight over the items and saves
 * progress. A shared busy flag silences taps, skips and the hint timer. init must build the grid
 * and adapter before its first nextQuestion(0), and finish or onDestroy disposes the hint timer.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PromoChecker;
import app.reward.ProductType;
import lib.shared.child.ui.game.adapter.CountAdapter;
import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.util.AmountFormatter;
import app.util.DensityUtil;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.util.TimeHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.norbeno.frameworklib.widget.GridSpacingDecoration;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CatCountActivity extends BaseActivity {
    NormalHeadView mNormalHeadView;
    RecyclerView mRecyclerView;
    TextView mTvAnswer1;
    TextView mTvAnswer2;
    TextView mTvAnswer3;
    View mViewAnswer1;
    View mViewAnswer2;
    View mViewAnswer3;
    CountAdapter adapter;
    private GridLayoutManager layoutManager;
    private Disposable timer;
    /**
     * Upper bound for the answer, read from the key_max_count extra with a default of 10; answers
     * are drawn from 1 to maxCount, apart from the bump-and-halve case in nextQuestion.
     */
    private int maxCount = 10;
    /**
     * Question number shown in the header and stored with progress; init sets it to the saved pass
     * count plus one.
     */
    private int count = 1;
    private int age;
    /**
     * Correct number for the current question; nextQuestion tries not to draw the same value twice
     * in a row.
     */
    private int answer;
    /**
     * Static, so the limit of three skips is shared by every instance in the process, and nothing
     * in this class resets it.
     */
    private static int skipCount = 0;
    private MusicPlayer soundPlayer = new MusicPlayer();
    /**
     * Set when a question is built or a right answer is celebrated; this class never sets it back
     * to false, and onClicks, the skip button and the hint timer all do nothing while it is true.
     */
    boolean busy = false;
    private int lastAnswer = -1;

    // Periodically pulses up to two random items while no animation is running.
    private void startHintTimer() {
        // First tick after 2 s, then every 3 s, observed on the main thread because it touches
        // views; the Disposable is kept so finish and onDestroy can stop it.
        this.timer = Observable.interval(2L, 3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            if (this.busy) {
                return;
            }
            int itemCount = this.adapter.getCount();
            int scale1Position = 0;
            Random random = new Random();
            // Guards nextInt, which needs a positive bound, so an empty grid pulses nothing.
            if (itemCount > 0) {
                scale1Position = random.nextInt(itemCount);
                // findViewByPosition gives null for a position with no laid-out view, so such
                // items are just not pulsed.
                View view1 = this.layoutManager.findViewByPosition(scale1Position);
                if (view1 != null) {
                    pulseView(view1, 1.2f, 0);
                }
            }
            // A second item is pulsed only when there are at least three items, and it is skipped
            // when it draws the first item's position.
            if (itemCount > 2) {
                int scale2Position = random.nextInt(itemCount);
                if (scale2Position != scale1Position) {
                    View view2 = this.layoutManager.findViewByPosition(scale2Position);
                    if (view2 != null) {
                        // Delay is 500 ms for positions 0 and 1, otherwise 1500 divided by the
                        // position: position 3 waits 500 ms and position 5 waits 300 ms.
                        pulseView(view2, 1.2f, scale2Position < 2 ? 500 : 1500 / scale2Position);
                    }
                }
            }
        });
    }

    /**
     * Asks PromoChecker with the current question number; if it says to show the promo, opens the
     * recharge dialog and returns true so onClicks drops the tap.
     */
    private boolean showPayPromptIfNeeded() {
        if (PromoChecker.shouldShowPromo(null, this.count)) {
            RechargeDialog.showRecharge(this, getString(R.string.str_child_pay_title));
            return true;
        }
        return false;
    }

    private void saveProgress() {
        // Stores this game's label, the age, today's formatted date and count; init reads the pass
        // count for the same age and label to pick the starting question.
        GamePassLevelInfo info = new GamePassLevelInfo(ProductType.CAT_COUNT.getLabel(), this.age, TimeHelper.formatDate(System.currentTimeMillis()), true, this.count);
        GamePassLevelManager.getInstance().save(info);
    }

    /**
     * init reads these two extra keys back, falling back to 10 and 5 when they are absent.
     */
    public static void start(Activity activity, int age, int max) {
        Intent intent = new Intent(activity, CatCountActivity.class);
        intent.putExtra("key_max_count", max);
        intent.putExtra("key_age", age);
        activity.startActivity(intent);
    }

    private void animateScale(View view, float fromScale, float toScale, int startDelay) {
        // Three keyframes per axis, fromScale to toScale and back to 1.0, so the view always ends
        // at normal size: a hint pulse runs 1.0, 1.2, 1.0 over 800 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800L);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
    }

    private void pulseView(View view, float toScale, int startDelay) {
        animateScale(view, 1.0f, toScale, startDelay);
    }

    /**
     * Handles taps on the three answer containers and reads the number from the matching TextView;
     * an unknown id leaves value at 1, which matches when the answer is 1.
     */
    public void onClicks(View view) {
        if (!this.busy && !showPayPromptIfNeeded()) {
            int value = 1;
            switch (view.getId()) {
                case R.id.view_count_answer_1:
                    value = AmountFormatter.parseInt(this.mTvAnswer1.getText());
                    break;
                case R.id.view_count_answer_2:
                    value = AmountFormatter.parseInt(this.mTvAnswer2.getText());
                    break;
                case R.id.view_count_answer_3:
                    value = AmountFormatter.parseInt(this.mTvAnswer3.getText());
                    break;
            }
            if (value == this.answer) {
                MemoryHelper.getInstance().clearCache();
                this.soundPlayer.play(this, MusicPaths.getRightSound());
                this.busy = true;
                this.adapter.setCompleted(true);
                int itemCount = this.adapter.getCount();
                // Runs three steps past the item total over itemCount × 300 ms: with 4 items it
                // steps 0 to 7 over 1200 ms, highlighting items 0 to 3, and the last steps
                // highlight nothing before the animation ends.
                ValueAnimator animator = ValueAnimator.ofInt(0, itemCount + 3);
                animator.setDuration(itemCount * 300);
                animator.addUpdateListener(anim -> {
                    int index = ((Integer) anim.getAnimatedValue()).intValue();
                    if (index >= 0 && index < this.adapter.getCount()) {
                        this.adapter.highlight(index);
                    }
                });
                animator.addListener(new CatCountCorrectListener(this));
                animator.start();
                // Saved as soon as the celebration starts, with count still the number of the
                // question just solved.
                saveProgress();
                return;
            }
            MemoryHelper.getInstance().clearCache();
            this.soundPlayer.play(this, MusicPaths.getWrongSound());
        }
    }

    /**
     * Adds step to count, which is 0 for the first question and 1 for a skip, then builds a new
     * question.
     */
    final void nextQuestion(int step) {
        this.count += step;
        this.busy = true;
        Random random = new Random();
        // A few attempts to avoid repeating the previous answer.
        int next = random.nextInt(this.maxCount) + 1;
        if (next == this.answer) {
            next = random.nextInt(this.maxCount) + 1;
        }
        if (next == this.answer) {
            next = random.nextInt(this.maxCount) + 1;
        }
        // After three equal draws the value is bumped by one, which is the only way it can pass
        // maxCount.
        if (next == this.answer) {
            next++;
        }
        // An overshoot is halved: with maxCount 10 and a previous answer of 10, the bump gives 11,
        // which becomes 5.
        if (next > this.maxCount) {
            next /= 2;
        }
        this.answer = next;
        this.adapter.setDimmed(true);
        // The second argument is true only for questions 1 to 4.
        this.adapter.setAnswer(this.answer, this.count < 5);
        // Header shows the question number over a fixed 1000, for example ( 7/1000 ).
        this.mNormalHeadView.setRightTitle(String.format("( %d/%d ) ", Integer.valueOf(this.count), 1000));
        // The correct answer lands at a random position among three consecutive numbers.
        int branch = random.nextInt(3);
        // Answer 1 always takes the first layout, so its choices are 1, 2 and 3 and none drops
        // below 1; answer 6 with branch 2 reads 4, 5, 6.
        if (branch == 0 || this.answer < 2) {
            this.mTvAnswer1.setText(String.valueOf(next));
            this.mTvAnswer2.setText(String.valueOf(next + 1));
            this.mTvAnswer3.setText(String.valueOf(next + 2));
        } else if (branch == 1) {
            this.mTvAnswer1.setText(String.valueOf(next - 1));
            this.mTvAnswer2.setText(String.valueOf(next));
            this.mTvAnswer3.setText(String.valueOf(next + 1));
        } else {
            this.mTvAnswer1.setText(String.valueOf(next - 2));
            this.mTvAnswer2.setText(String.valueOf(next - 1));
            this.mTvAnswer3.setText(String.valueOf(next));
        }
        // The three choices pulse one after another, 500 ms apart.
        pulseView(this.mViewAnswer1, 1.5f, 0);
        pulseView(this.mViewAnswer2, 1.5f, 500);
        pulseView(this.mViewAnswer3, 1.5f, 1000);
        this.busy = true;
        int itemCount = this.adapter.getCount();
        // Steps through item positions at 150 ms each and pops each laid-out item from the
        // adapter's scale up to 1.1 and back to 1.0, so 6 items take 900 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, itemCount);
        animator.setDuration(itemCount * 150);
        animator.addUpdateListener(anim -> {
            int index = ((Integer) anim.getAnimatedValue()).intValue();
            View child = this.layoutManager.findViewByPosition(index);
            if (child != null) {
                animateScale(child, this.adapter.scale, 1.1f, 0);
            }
        });
        animator.addListener(new CatCountNextListener(this));
        animator.start();
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Sound and hint timer stop as soon as finish is called; nulling timer lets onDestroy skip
        // it later.
        this.soundPlayer.stop();
        if (this.timer != null) {
            this.timer.dispose();
            this.timer = null;
        }
    }

    /** A screen destroyed without finish() (a configuration change) stops the hint timer too. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.timer != null) {
            this.timer.dispose();
            this.timer = null;
        }
    }

    @Override
    protected void init() {
        // Both values come from the extras written by start.
        this.maxCount = getIntent().getIntExtra("key_max_count", 10);
        this.age = getIntent().getIntExtra("key_age", 5);
        // Tapping the header's right title skips to a new question, at most three times per
        // process.
        this.mNormalHeadView.getRightTitleView().setOnClickListener(v -> {
            if (!this.busy) {
                if (skipCount < 3) {
                    skipCount++;
                    nextQuestion(1);
                } else {
                    ReleaseHelper.showToast(getString(R.string.str_skip_count));
                }
            }
        });
        int offset = DensityUtil.dp2px(this, 14.0f);
        // Items are spaced 14 dp apart, and the decoration's last argument matches the layout
        // manager's span of 5.
        this.mRecyclerView.addItemDecoration(new GridSpacingDecoration(offset, 0, 5));
        this.layoutManager = new GridLayoutManager(this, 5);
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new CountAdapter();
        this.mRecyclerView.setAdapter(this.adapter);
        // Resumes numbering after the saved passes for this age and game; the adapter and layout
        // manager are set first because nextQuestion and the timer use them.
        this.count = GamePassLevelManager.getInstance().getPassCount(this.age, ProductType.CAT_COUNT.getLabel()) + 1;
        nextQuestion(0);
        // The timer starts only after the first question exists, so its first tick finds a filled
        // adapter.
        startHintTimer();
        this.soundPlayer.play(this, "number/shuyishu_cat.mp3");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_count;
    }
}
