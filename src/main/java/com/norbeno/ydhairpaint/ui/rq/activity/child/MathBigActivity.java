/*
 * Runs a quiz of two-operand arithmetic questions. The operation, unit and level come from static
 * fields that start() sets before launching. init() resumes from the stored pass count and calls
 * nextQuestion(), which asks the presenter for the operands and the result, types the question out
 * with an animator and locks input by setting answered. onClicks() passes the pay gate, then
 * compares the tapped option with correctAnswer. A hit plays a sound, fades in the answer and
 * saves progress; a miss only plays a sound and leaves the question open. The header's right title
 * skips ahead at most three times per process.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.mvp.BaseActivity;
import app.util.AmountFormatter;
import app.util.TimeHelper;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.config.PromoChecker;
import app.reward.ProductType;
import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.dialog.RechargeDialog;
import app.account.api.FruitPresenter;
import app.account.api.FruitView;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.norbeno.ydhairpaint.ui.rq.activity.child.util.UsageCounter;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

import java.util.Random;

/**
 * 数学-更高难度
 *
 */
public class MathBigActivity extends BaseActivity<FruitPresenter> implements FruitView {
  /** 当前答题号 */
  private int currentQuestion = 1;

  /** 是否已经回答 */
  boolean answered = false;

  //题目
  private String questionText = null;
  //答案
  private int correctAnswer = 0;
  //提示答案动画
  private boolean showAnswerHint = false;
  //答题音效
  private MusicPlayer soundPlayer = new MusicPlayer();

  /**
   * These are static and set by start(). Every instance reads the values from the last
   * start() call, and they are not carried in the Intent. Started without start(), it asks the
   * age-7 additions.
   */
  private static int levelIndex = 50;
  private static MathOperation operation = MathOperation.ADD;
  private static int unitId = 7;

  private static int skipCount;
  private static String levelKey = ProductType.MATH_ADD.getLabel();

  /**
   * Builds the UsageCounter key from unitId and the operation name. For example, unitId 7 with ADD
   * gives "7ADD"; with operation null the key is just "7".
   */
  private String buildLevelKey() {
    return "" + unitId + (operation == null ? "" : operation.name());
  }

  /**
   * 加载答案区域
   */
  final void setupAnswerChoices() {
    // Places the correct answer first, middle or last among three consecutive numbers, chosen by
    // rnd. Answers below 2 always use the first layout so no option goes negative. For example,
    // answer 1 with rnd 2 would show -1, 0, 1, but instead shows 1, 2, 3.
    int answer = correctAnswer;
    int rnd = new Random().nextInt(3);
    if (rnd == 0 || answer < 2) {
      // 答案选项靠前
      mTvAnswer1.setText(String.valueOf(answer));
      mTvAnswer2.setText(String.valueOf(answer + 1));
      mTvAnswer3.setText(String.valueOf(answer + 2));
    } else if (rnd == 1) {
      // 答案选项居中
      mTvAnswer1.setText(String.valueOf(answer - 1));
      mTvAnswer2.setText(String.valueOf(answer));
      mTvAnswer3.setText(String.valueOf(answer + 1));
    } else {
      // 答案选项靠后
      mTvAnswer1.setText(String.valueOf(answer - 2));
      mTvAnswer2.setText(String.valueOf(answer - 1));
      mTvAnswer3.setText(String.valueOf(answer));
    }
  }

  /** 检查是否需要支付 */
  private boolean checkPayRequired() {
    // The check is gated on the current question number. When it is true, a recharge dialog opens
    // and the caller drops the tap.
    boolean enough = PromoChecker.shouldShowPromo(null, currentQuestion);
    if (enough) {
      RechargeDialog.showRecharge(this, getString(R.string.str_child_pay_title));
    }
    return enough;
  }

  /** 保存节目进度 */
  private void saveGameProgress() {
    // Saves a passed record for the question just answered, under the same levelKey and unitId
    // that init() uses to look up the resume point.
    GamePassLevelInfo levelInfo =
        new GamePassLevelInfo(
            levelKey,
            unitId,
            TimeHelper.formatDate(System.currentTimeMillis()),
            true,
            currentQuestion);
    GamePassLevelManager.getInstance().save(levelInfo);
  }

  @Override
  public void finish() {
    super.finish();
    // Only operation is reset. levelIndex, unitId, levelKey and skipCount keep their values until
    // the next start().
    operation = null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_math_big;
  }

  public static void start(
      Activity activity, int unitId, int levelIndex, MathOperation operation) {
    MathBigActivity.operation = operation;
    MathBigActivity.unitId = unitId;
    MathBigActivity.levelIndex = levelIndex;
    // levelKey comes from the operation's product type, so saved progress is kept per operation
    // and not per level index.
    MathBigActivity.levelKey = MathOperation.toProductType(operation).getLabel();

    Intent intent = new Intent(activity, MathBigActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void init() {
    mNormalHeadView.setTitle(MathOperation.getTitle(operation));

    mNormalHeadView
        .getRightTitleView()
        .setOnClickListener(
            v -> {
              // Skipping works only while an answer is accepted. skipCount is static, so the limit
              // of 3 covers the whole process, not each screen.
              if (!answered) {
                if (skipCount < 3) {
                  skipCount++;
                  nextQuestion(1);
                } else {
                  ReleaseHelper.showToast(getString(R.string.str_skip_count));
                }
              }
            });

    //根据当前进行恢复,下一题
    currentQuestion = GamePassLevelManager.getInstance().getPassCount(unitId, levelKey) + 1;
    // currentQuestion already holds the resume number, so offset 0 shows that question without
    // advancing.
    nextQuestion(0);
  }

  /**
   * 下一题
   */
  final void nextQuestion(int nextOffset) {
    currentQuestion = currentQuestion + nextOffset;
    // The header shows progress against a fixed 1000, e.g. "( 12/1000 ) ".
    mNormalHeadView.setRightTitle(String.format("( %d/%d ) ", currentQuestion, 1000));

    // The presenter returns the operands for this operation, level and question number; only
    // indexes 0 and 1 are read.
    int[] numbers = presenter.generateOperands(operation, levelIndex, currentQuestion);
    int num1 = numbers[0];
    int num2 = numbers[1];

    //1 + 2 = ?
    questionText =
        num1
            + " "
            + MathOperation.getSymbol(operation)
            + " "
            + num2
            + " = ? ";
    correctAnswer = presenter.calculateResult(operation, num1, num2);

    // Locks answering and skipping while the question is typed out. onClicks() and the skip
    // handler act only while answered is false.
    answered = true;

    // 清空题目和答案区域
    mTvAnswer1.setText("");
    mTvAnswer2.setText("");
    mTvAnswer3.setText("");
    mTvQuestion.setText("");
    mTvQuestionEnd.setText("");

    int questionLength = questionText.length();
    //渐显动画
    ValueAnimator animator = ValueAnimator.ofInt(0, questionLength);
    // Types at 100 ms per character: "3 + 4 = ? " has 10 characters, so it appears over 1000 ms.
    animator.setDuration(questionLength * 100);
    animator.addUpdateListener(
        valueAnimator -> {
          int curProgress = (int) valueAnimator.getAnimatedValue();
          // The bounds check shows at most length - 1 characters. For "3 + 4 = ? ", the listener's
          // last text is "3 + 4 = ?" without the trailing space.
          if (curProgress > 0 && curProgress < questionText.length()) {
            mTvQuestion.setText(questionText.substring(0, curProgress));
          }
        });
    //加载答案区域
    animator.addListener(new MathBigAnimationEndListener(this));
    animator.start();
  }

  public void onClicks(View view) {
    if (answered) {
      return;
    }

    if (checkPayRequired()) {
      return;
    }

    // Falls back to 1 if the view id matches none of the three answers.
    int answer = 1;
    switch (view.getId()) {
      case R.id.tv_answer_1:
        answer = AmountFormatter.parseInt(mTvAnswer1.getText());
        break;
      case R.id.tv_answer_2:
        answer = AmountFormatter.parseInt(mTvAnswer2.getText());
        break;
      case R.id.tv_answer_3:
        answer = AmountFormatter.parseInt(mTvAnswer3.getText());
        break;
      default:
        break;
    }
    // Here answered is false, so a wrong answer leaves the same question open and the child can
    // tap again.
    if (answer == correctAnswer) {
      //答对
      answered = true;
      UsageCounter.increment(buildLevelKey());

      //记录
      MemoryHelper.getInstance().clearCache();
      //音效展示成功标识
      soundPlayer.play(this, MusicPaths.getRightSound());

      //显示正确答案
      String[] parts = mTvQuestion.getText().toString().split("=");
      // Keeps the text before "=" and moves the correct value into mTvQuestionEnd. The animator
      // below fades that value in together with the right icon over 1500 ms.
      mTvQuestion.setText(parts[0] + "= ");
      mTvQuestionEnd.setText(String.valueOf(correctAnswer));
      showAnswerHint = false;

      ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
      animator.setDuration(1500);
      animator.setInterpolator(new DecelerateInterpolator());
      animator.addUpdateListener(
          valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            mTvQuestionEnd.setAlpha(value);
            mViewRightIcon.setAlpha(value);
          });
      animator.addListener(new MathBigRightIconAnimationListener(this));
      animator.start();
      // Progress is saved as soon as the answer is correct, without waiting for the animation to
      // end.
      saveGameProgress();
    } else {
      //答错音效展示失败标识
      //记录
      MemoryHelper.getInstance().clearCache();
      soundPlayer.play(this, MusicPaths.getWrongSound());
    }
  }

  @Override
  public FruitPresenter installPresenter() {
    // The presenter gets this activity as its view. nextQuestion() relies on it for operands and
    // results.
    return new FruitPresenter(this);
  }

  /**
   * These views are assigned by MathBigActivity_ViewBinding. They are package-private so that
   * class can set them directly, and they are null after unbind().
   */
  NormalHeadView mNormalHeadView;
  TextView mTvQuestion;
  TextView mTvQuestionEnd;
  TextView mTvAnswer1;
  TextView mTvAnswer2;
  TextView mTvAnswer3;
  View mViewRightIcon;
}
