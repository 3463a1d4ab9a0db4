/*
 * Plays one picture-subtraction question on the math screen, opened through its static start
 * method from a host activity with level 5. A wrong choice must save nothing, the right one saves
 * a pass, and taps made while the screen waits for the next question change nothing.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.yandi.nglreand.R;

import butterknife.internal.TapGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MathActivityTest {

    @Test
    public void pictureSubtractionRightAnswerSavesAndMovesOn() {
        TapGuard.open();
        // Any started activity serves as host; the intent it was asked to start is taken from its
        // shadow.
        SizeCompareActivity host = Robolectric.setupActivity(SizeCompareActivity.class);
        MathActivity.start(host, 5, 10, MathOperation.REDUCE);
        MathActivity activity = Robolectric.buildActivity(MathActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The two picture adapters hold the numbers being subtracted; the difference must not be
        // negative.
        int answer = activity.adapter1.getValue() - activity.adapter2.getValue();
        assertTrue(answer >= 0);
        TextView right = null, wrong = null;
        for (TextView choice : new TextView[]{activity.mTvAnswer1, activity.mTvAnswer2, activity.mTvAnswer3}) {
            if (choice.getText().toString().equals(String.valueOf(answer))) right = choice; else wrong = choice;
        }
        wrong.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, GamePassLevelManager.getInstance().getPassCount(5, "减法"));
        right.performClick();
        assertEquals(1, GamePassLevelManager.getInstance().getPassCount(5, "减法"));
        // a second tap and a skip in the wait before the next question count for nothing
        TapGuard.open();
        right.performClick();
        activity.mNormalHeadView.getRightTitleView().performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two seconds the next question is up: the answer box is empty and the counter reads
        // question 2 of 1000.
        assertEquals("", activity.mTvAnswer.getText().toString());
        TextView questionNumber = activity.mNormalHeadView.findViewById(R.id.tv_title_right);
        assertEquals("( 2/1000 ) ", questionNumber.getText().toString());
    }
}
