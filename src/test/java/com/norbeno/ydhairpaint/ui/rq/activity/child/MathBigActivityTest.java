/*
 * Plays one written division question at level 7 and checks that the right quotient is offered, is
 * saved as a pass and is written after the question.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;

import butterknife.internal.TapGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MathBigActivityTest {

    @Test
    public void writtenDivisionRightAnswerIsAmongChoicesAndSaved() {
        TapGuard.open();
        SizeCompareActivity host = Robolectric.setupActivity(SizeCompareActivity.class);
        MathBigActivity.start(host, 7, 50, MathOperation.EXCEPT);
        MathBigActivity activity = Robolectric.buildActivity(MathBigActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The question text is three space-separated tokens, e.g. 42 ÷ 6.
        String[] sum = activity.mTvQuestion.getText().toString().split(" ");
        assertEquals("÷", sum[1]);
        int a = Integer.parseInt(sum[0]), b = Integer.parseInt(sum[2]);
        // Division must come out exact, so the quotient, 7 in that example, is a whole number.
        assertEquals(0, a % b);
        TextView right = null;
        for (TextView choice : new TextView[]{activity.mTvAnswer1, activity.mTvAnswer2, activity.mTvAnswer3}) {
            if (choice.getText().toString().equals(String.valueOf(a / b))) right = choice;
        }
        // The quotient must be one of the three labels.
        assertNotNull(right);
        right.performClick();
        assertEquals(1, GamePassLevelManager.getInstance().getPassCount(7, "除法"));
        // The right answer fills the blank at the question's end.
        assertEquals(String.valueOf(a / b), activity.mTvQuestionEnd.getText().toString());
        ShadowLooper.idleMainLooper(); // lets ButterKnife take taps again
    }
}
