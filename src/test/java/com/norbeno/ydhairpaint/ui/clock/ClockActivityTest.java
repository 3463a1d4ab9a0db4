/*
 * Plays the clock quiz as a five-year-old and follows the result into the pass-level store and the
 * study-progress screen. The answer helper finds the right option by its tag. A wrong tap saves
 * nothing, and each right tap saves one record whose level counts up across questions and across
 * visits.
 */
package com.norbeno.ydhairpaint.ui.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeHelper;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    private static ClockActivity visit() {
        // Age 5 travels as "key_age" and shows up later as the age in the progress line.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class).putExtra("key_age", 5);
        return Robolectric.buildActivity(ClockActivity.class, intent).setup().get();
    }

    /**
     * Boolean.TRUE as a tag marks the right option. With right true the tagged view is tapped,
     * otherwise the other one.
     */
    private static void answer(ClockActivity clock, boolean right) {
        TextView first = clock.findViewById(R.id.tv_clock_0);
        TextView second = clock.findViewById(R.id.tv_clock_1);
        (Boolean.TRUE.equals(first.getTag()) == right ? first : second).performClick();
    }

    /** Newest record's level. */
    private static int lastLevel(String today) {
        // Takes index 0 because queryByDate lists newest first, as GamePassLevelManagerTest
        // expects.
        return GamePassLevelManager.getInstance().queryByDate(today).get(0).getLevel();
    }

    @Test
    public void rightTimeIsSavedAtItsLevelAndShowsInTodaysProgress() {
        ClockActivity clock = visit();
        answer(clock, false);
        String today = TimeHelper.formatDate(System.currentTimeMillis());
        // The wrong pick stores nothing for today.
        assertEquals(0, GamePassLevelManager.getInstance().queryByDate(today).size());
        answer(clock, true);
        assertEquals(1, GamePassLevelManager.getInstance().queryByDate(today).size());
        assertEquals(1, lastLevel(today));
        // after the right pick neither option takes a tap until the next question
        assertFalse(clock.findViewById(R.id.tv_clock_0).isEnabled());
        assertFalse(clock.findViewById(R.id.tv_clock_1).isEnabled());

        StudyProgressActivity progress = Robolectric.setupActivity(StudyProgressActivity.class);
        TextView header = progress.findViewById(R.id.tv_progress);
        // Passing the actual text as the message shows the full header when the prefix check
        // fails.
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("今日学习进度1/20"));
        RecyclerView list = progress.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        String item = ((TextView) list.getChildAt(0)).getText().toString();
        assertTrue(item, item.startsWith("认识时间  5岁  第1关"));

        // Moving to the next question makes the options tappable again, so the right answer can be
        // given once more.
        clock.findViewById(R.id.iv_after).performClick();
        answer(clock, true);
        assertEquals(2, lastLevel(today));
        // A fresh activity is built, and its first right answer is saved at level 3, after the two
        // records already saved today.
        answer(visit(), true); // a later visit goes on from the saved count
        assertEquals(3, lastLevel(today));
    }
}
