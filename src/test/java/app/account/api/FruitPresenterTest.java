/*
 * Runs generateOperands and calculateResult for every pair of four levels and four operations, 100
 * questions each, and checks the bounds each operation keeps.
 */
package app.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FruitPresenterTest {

    @Test
    public void operandsStayInBoundsAndSubtractionAndDivisionComeOutWhole() {
        // A null view suffices because the test only generates operands and calculates results.
        FruitPresenter presenter = new FruitPresenter(null);
        for (int level : new int[]{10, 20, 50, 100}) {
            for (MathOperation op : new MathOperation[]{MathOperation.ADD, MathOperation.REDUCE, MathOperation.RIDE, MathOperation.EXCEPT}) {
                // Addition and subtraction allow operands up to the level, and multiplication and
                // division up to half of it: level 20 with RIDE gives a bound of 10.
                int max = op == MathOperation.ADD || op == MathOperation.REDUCE ? level : level / 2;
                for (int question = 1; question <= 100; question++) {
                    int[] o = presenter.generateOperands(op, level, question);
                    int result = presenter.calculateResult(op, o[0], o[1]);
                    if (op == MathOperation.EXCEPT) {
                        // o[0] is the dividend and o[1] the divisor, so o[0] equal to result times
                        // o[1] means the division leaves no remainder, as with 12 / 6 = 2 below.
                        assertTrue(o[1] >= 1 && o[1] <= max && o[0] == result * o[1] && result <= max);
                    } else {
                        assertTrue(o[0] >= 0 && o[0] <= max && o[1] >= 0 && o[1] <= max);
                    }
                    if (level <= 20) {
                        assertTrue(o[0] > 0 && o[1] > 0);
                    }
                    if (op == MathOperation.REDUCE) {
                        assertTrue(result >= 0);
                    }
                }
            }
        }
        assertEquals(2, presenter.calculateResult(MathOperation.EXCEPT, 12, 6));
    }
}
