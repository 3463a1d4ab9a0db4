/*
 * Runs an arithmetic quiz with two grids, one per operand, that share one fruit index and an
 * operator symbol; the child taps one of three consecutive numbers. nextQuestion gets the fruit
 * and operands from FruitPresenter, blanks the choices, hides the symbols and pops the items in.
 * setupChoices fills the choices from the operands and shows the symbols again. onClicks
 * recomputes the result from both adapters; on a match it reveals the result, saves progress and
 * builds the next question after 1.5 s. Setup comes through static fields set by start, and busy
 * silences taps and skips.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PromoChecker;
import app.reward.ProductType;
import lib.shared.child.ui.game.adapter.CountAdapter;
import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.dialog.RechargeDialog;
import app.account.api.FruitPresenter;
import app.account.api.FruitView;
import app.mvp.BaseActivity;
import app.util.AmountFormatter;
import app.util.DensityUtil;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.util.TimeHelper;
import app.util.anim.AgreementTips;

import com.norbeno.frameworklib.widget.GridSpacingDecoration;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

import java.util.Random;

public class MathActivity extends BaseActivity<FruitPresenter> implements FruitView {
    /**
     * Static because start() passes setup through them instead of Intent extras; they outlive the
     * activity until reset in finish(). Started without start(), it asks the age-5 sums.
     */
    private static MathOperation type;
    private static int age = 5;
    private static int maxValue = 10;
    private static String typeName = ProductType.MATH_ADD.getLabel();
    NormalHeadView mNormalHeadView;
    RecyclerView mRecyclerView1;
    RecyclerView mRecyclerView2;
    TextView mTvMathEqual;
    TextView mTvMathType;
    TextView mTvAnswer;
    TextView mTvAnswer1;
    TextView mTvAnswer2;
    TextView mTvAnswer3;
    View mViewRightIcon;
    ImageView mBgRoom;
    CountAdapter adapter1;
    CountAdapter adapter2;
    private GridLayoutManager leftLayoutManager;
    private GridLayoutManager rightLayoutManager;
    /**
     * Static, so the limit of three skips covers every instance in the process, and nothing here
     * resets it.
     */
    private static int skipCount;
    private int count = 1;
    /**
     * Set for each new question and each right answer; this class never clears it, and onClicks
     * and the skip button ignore input while it is true.
     */
    boolean busy = false;
    private MusicPlayer soundPlayer = new MusicPlayer();
    /**
     * True until the first question, which takes its fruit from the operation type rather than a
     * random pick.
     */
    private boolean firstLoad = true;
    /**
     * Created on the first right answer; finish removes its pending callbacks so no question is
     * built after leaving.
     */
    private Handler handler = null;

    /**
     * Taps come from the three answer TextViews themselves; an unknown id leaves value at 1.
     */
    public void onClicks(View view) {
        int value;
        if (!this.busy && !checkPaid()) {
            switch (view.getId()) {
                case R.id.tv_answer_1:
                    value = AmountFormatter.parseInt(this.mTvAnswer1.getText());
                    break;
                case R.id.tv_answer_2:
                    value = AmountFormatter.parseInt(this.mTvAnswer2.getText());
                    break;
                case R.id.tv_answer_3:
                    value = AmountFormatter.parseInt(this.mTvAnswer3.getText());
                    break;
                default:
                    value = 1;
                    break;
            }
            // The correct result is not stored; it is recomputed from both adapters' state on
            // every tap.
            int correctValue = this.presenter.combineOperands(type, this.adapter1, this.adapter2);
            if (value == correctValue) {
                MemoryHelper.getInstance().clearCache();
                this.mTvAnswer.setText(String.valueOf(correctValue));
                AgreementTips.fadeIn(this.mTvAnswer, 800, null);
                AgreementTips.fadeIn(this.mViewRightIcon, 800, null);
                this.soundPlayer.play(this, MusicPaths.getRightSound());
                // No more taps or skips count until the next question is on screen.
                this.busy = true;
                if (this.handler == null) {
                    this.handler = new Handler();
                }
                // The next question is built after 1.5 s, and only if the activity is not
                // finishing.
                this.handler.postDelayed(() -> {
                    if (!isFinishing()) {
                        nextQuestion(1);
                    }
                }, 1500L);
                // Saved before the delayed step raises count, so the record holds the number of
                // the solved question.
                saveProgress();
                return;
            }
            MemoryHelper.getInstance().clearCache();
            this.soundPlayer.play(this, MusicPaths.getWrongSound());
        }
    }

    // The correct answer lands at a random position among three consecutive numbers.
    final void setupChoices() {
        int answer = this.presenter.combineOperands(type, this.adapter1, this.adapter2);
        int branch = new Random().nextInt(3);
        // A result of 0 or 1 always takes the first layout, so 0 gives 0, 1, 2; a result of 8 with
        // branch 1 gives 7, 8, 9.
        if (branch == 0 || answer < 2) {
            this.mTvAnswer1.setText(String.valueOf(answer));
            this.mTvAnswer2.setText(String.valueOf(answer + 1));
            this.mTvAnswer3.setText(String.valueOf(answer + 2));
        } else if (branch == 1) {
            this.mTvAnswer1.setText(String.valueOf(answer - 1));
            this.mTvAnswer2.setText(String.valueOf(answer));
            this.mTvAnswer3.setText(String.valueOf(answer + 1));
        } else {
            this.mTvAnswer1.setText(String.valueOf(answer - 2));
            this.mTvAnswer2.setText(String.valueOf(answer - 1));
            this.mTvAnswer3.setText(String.valueOf(answer));
        }
        // Undoes the alpha of 0 set by nextQuestion, so the operator and equals sign appear
        // together with the choices.
        this.mTvMathType.setAlpha(1.0f);
        this.mTvMathEqual.setAlpha(1.0f);
    }

    private boolean checkPaid() {
        // Opens the recharge dialog when PromoChecker calls for it at this question number and
        // returns true so the tap is dropped.
        if (PromoChecker.shouldShowPromo(null, this.count)) {
            RechargeDialog.showRecharge(this, getString(R.string.str_child_pay_title));
            return true;
        }
        return false;
    }

    private void saveProgress() {
        // Uses the static typeName and age, so the record is filed under the operation that start
        // chose.
        GamePassLevelInfo info = new GamePassLevelInfo(typeName, age, TimeHelper.formatDate(System.currentTimeMillis()), true, this.count);
        GamePassLevelManager.getInstance().save(info);
    }

    /**
     * Stores the setup in static fields before launching, because the Intent carries no extras;
     * typeName is derived from the operation here.
     */
    public static void start(Activity activity, int age, int max, MathOperation operation) {
        MathActivity.type = operation;
        MathActivity.age = age;
        maxValue = max;
        typeName = MathOperation.toProductType(operation).getLabel();
        activity.startActivity(new Intent(activity, MathActivity.class));
    }

    private void nextQuestion(int step) {
        // count rises by step, which is 0 for the first question and 1 after a skip or a right
        // answer.
        this.count += step;
        this.mNormalHeadView.setRightTitle(String.format("( %d/%d ) ", Integer.valueOf(this.count), 1000));
        int fruitIndex = this.presenter.pickRandomFruit(this.count);
        // The first question uses the fruit tied to the operation instead of the random pick.
        if (this.firstLoad) {
            fruitIndex = this.presenter.getFruitForAction(type);
            this.firstLoad = false;
        }
        this.adapter1.setBaseValue(fruitIndex);
        this.adapter2.setBaseValue(fruitIndex);
        this.adapter1.setDimmed(true);
        this.adapter2.setDimmed(true);
        // generateOperands gets the operation, the maximum and the question number; element 0
        // fills the left grid and element 1 the right.
        int[] operands = this.presenter.generateOperands(type, maxValue, this.count);
        int value1 = operands[0];
        this.adapter1.setOperand(value1);
        int value2 = operands[1];
        this.adapter2.setOperand(value2);
        this.busy = true;
        // Old numbers are blanked and the symbols hidden so they never show beside new operands;
        // setupChoices fills and shows them again.
        this.mTvAnswer.setText("");
        this.mTvAnswer1.setText("");
        this.mTvAnswer2.setText("");
        this.mTvAnswer3.setText("");
        this.mTvMathType.setAlpha(0.0f);
        this.mTvMathEqual.setAlpha(0.0f);
        this.mViewRightIcon.setAlpha(0.0f);
        // Length follows the larger operand at 150 ms per step: operands 3 and 7 step 0 to 7 over
        // 1050 ms, and left-grid positions past its last item find no view and are skipped.
        int maxIter = value1 > value2 ? value1 : value2;
        ValueAnimator animator = ValueAnimator.ofInt(0, maxIter);
        animator.setDuration(maxIter * 150);
        animator.addUpdateListener(anim -> {
            int index = ((Integer) anim.getAnimatedValue()).intValue();
            View child1 = this.leftLayoutManager.findViewByPosition(index);
            if (child1 != null) {
                this.presenter.playScaleAnimation(child1, this.adapter1.scale, 1.1f, 0);
            }
            View child2 = this.rightLayoutManager.findViewByPosition(index);
            if (child2 != null) {
                this.presenter.playScaleAnimation(child2, this.adapter2.scale, 1.1f, 0);
            }
        });
        animator.addListener(new MathNextListener(this));
        animator.start();
    }

    @Override
    public void finish() {
        super.finish();
        if (this.handler != null) {
            // Drops a pending delayed nextQuestion so it cannot run on a finished screen.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        // Only type is cleared; age, maxValue and typeName keep the values from the last start.
        type = null;
    }

    @Override
    protected void init() {
        int span;
        if (type == null) {
            type = MathOperation.ADD;
        }
        this.mTvMathType.setText(MathOperation.getSymbol(type));
        this.mNormalHeadView.setTitle(MathOperation.getTitle(type));
        // Tapping the header's right title skips to a new question while nothing is animating, at
        // most three times.
        this.mNormalHeadView.getRightTitleView().setOnClickListener(view -> {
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
        // Bigger ranges get wider grids: maxValue 20 gives 7 columns and 10 gives 5, and both
        // grids and their decorations use the same span.
        if (maxValue > 10) {
            span = 7;
        } else {
            span = 5;
        }
        this.mRecyclerView1.addItemDecoration(new GridSpacingDecoration(offset, 0, span));
        this.leftLayoutManager = new GridLayoutManager(this, span);
        this.mRecyclerView1.setLayoutManager(this.leftLayoutManager);
        this.adapter1 = new CountAdapter(true);
        this.mRecyclerView1.setAdapter(this.adapter1);
        this.mRecyclerView2.addItemDecoration(new GridSpacingDecoration(offset, 0, span));
        this.rightLayoutManager = new GridLayoutManager(this, span);
        this.mRecyclerView2.setLayoutManager(this.rightLayoutManager);
        this.adapter2 = new CountAdapter(true);
        this.mRecyclerView2.setAdapter(this.adapter2);
        // Resumes after the saved passes for this age and operation label; both grids must be
        // built before nextQuestion(0) uses them.
        this.count = GamePassLevelManager.getInstance().getPassCount(age, typeName) + 1;
        nextQuestion(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_math;
    }

    @Override
    public FruitPresenter installPresenter() {
        return new FruitPresenter(this);
    }
}
