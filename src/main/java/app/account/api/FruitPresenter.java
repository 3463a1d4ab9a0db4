/*
 * Generates operand pairs, results and fruit pictures for arithmetic tasks keyed by MathOperation.
 * generateOperands picks random operands whose range grows with level. It adjusts them so that
 * subtraction stays non-negative and division comes out exact, and calculateResult then applies
 * the operation. The other methods map an operation or order to a drawable, or play a scale pulse
 * on a view.
 */
package app.account.api;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.account.model.Operand;
import app.mvp.BasePresenter;

import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.yandi.nglreand.R;

import java.util.Random;

public class FruitPresenter extends BasePresenter<FruitView> implements FruitTag {

    public FruitPresenter(FruitView view) {
        super(view);
    }

    public int[] generateOperands(MathOperation operation, int level, int bigger) {
        // bound caps the operands: at level 40 or below it is level itself; above 40 it becomes
        // level/2 + bigger when that is below level, so level 100 with bigger 10 gives 60, while
        // bigger 60 gives 110 and bound stays 100.
        int bound = level;
        if (level > 40) {
            //第一位计算放大(不能大于level)
            int tmp = level / 2 + bigger;
            if (tmp < level) {
                bound = tmp;
            }
        }
        //第一数
        Random random = new Random();
        int first = 0;
        //第二数
        int second = 0;

        int swap = 0;

        if (operation == MathOperation.RIDE
                || operation == MathOperation.EXCEPT) {
            // Multiply and divide halve the range, so level 100 with bigger 10 draws from 0 to 29.
            bound = bound / 2;
        }

        first = random.nextInt(bound);
        second = random.nextInt(bound);

        //过小或过于接近时重新取一次
        if (first < 3 || Math.abs(first - second) < 3) {
            // Only one redraw is made, so the pair can still end up small or close together.
            first = random.nextInt(bound);
        }
        if (second < 3 || Math.abs(first - second) < 3) {
            second = random.nextInt(bound);
        }

        //20以内或除法时不能有0
        if (level <= 20 || operation == MathOperation.EXCEPT) {
            if (first == 0) {
                // A draw plus one yields 1 to bound, so neither operand is zero after this block.
                first = random.nextInt(bound) + 1;
            }

            if (second == 0) {
                second = random.nextInt(bound) + 1;
            }
        }

        //除法时第二数取两数之积，保证能整除
        if (operation == MathOperation.EXCEPT) {
            // Multiplying gives exact division; first 4, second 3 becomes 4 and 12, and 12 / 4 = 3.
            second = second * first;
        }

        //解决减法超出问题，确保大的在前面
        if (operation == MathOperation.REDUCE || operation == MathOperation.EXCEPT) {
            // When second is larger the two are swapped so the larger comes first.
            if (first > second) {
                swap = first;
                first = swap;
            } else {
                swap = first;
                first = second;
                second = swap;
            }

        }

        return (new int[]{first, second});
    }

    /**
     * Pulses the view's scale from from to end and back to 1 on both axes over 800 ms, after a
     * delay of start ms; it always ends at normal size.
     */
    public void playScaleAnimation(View ripple, float from, float end, int start) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ripple,
                "scaleX", from, end, 1);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ripple,
                "scaleY", from, end, 1);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);

        set.play(animator1).with(animator2);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setStartDelay(start);

        set.start();
    }

    /**
     * Only REDUCE subtracts; every other operation, multiply and divide included, adds the two
     * values.
     */
    public int combineOperands(MathOperation operation, Operand op1, Operand op2) {
        if (operation == MathOperation.REDUCE) {
            return op1.getValue() - op2.getValue();
        } else {
            return op1.getValue() + op2.getValue();
        }
    }

    public int calculateResult(MathOperation operation, int op1, int op2) {
        if (operation == MathOperation.REDUCE) {
            return op1 - op2;
        } else if (operation == MathOperation.RIDE) {
            return op1 * op2;
        } else if (operation == MathOperation.EXCEPT) {
            // Integer division truncates, and a divisor of 0 throws ArithmeticException;
            // generateOperands avoids that for EXCEPT by making both operands at least 1.
            return op1 / op2;
        } else {
            return op1 + op2;
        }
    }

    public int getFruitForAction(MathOperation operation) {
        if (operation == MathOperation.REDUCE) {
            return R.drawable.ic_math_pineapple;
        } else {
            return R.drawable.ic_math_bananer;
        }
    }

    /**
     * Orders 1 and 2 get fixed drawables; any other order draws 0 to 9, where both 5 and 9 give
     * R.drawable.c5, so it comes up 2 times in 10 and each other drawable 1 in 10.
     */
    public int pickRandomFruit(int order) {
        if (order == 1) {
            return R.drawable.ic_math_bananer;
        } else if (order == 2) {
            return R.drawable.ic_apple_3;
        } else {
            Random random = new Random();
            int index = random.nextInt(10);
            if (index == 0) {
                return R.drawable.ic_apple_3;
            } else if (index == 1) {
                return R.drawable.ic_math_pear;
            } else if (index == 2) {
                return R.drawable.ic_math_pineapple;
            } else if (index == 3) {
                return R.drawable.ic_cat_grey;
            } else if (index == 4) {
                return R.drawable.ic_cat_white2;
            } else if (index == 5) {
                return R.drawable.c5;
            } else if (index == 6) {
                return R.drawable.ic_math_bananer;
            } else if (index == 7) {
                return R.drawable.c3;
            } else if (index == 8) {
                return R.drawable.c4;
            } else {
                return R.drawable.c5;
            }
        }
    }

}
