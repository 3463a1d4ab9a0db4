package com.norbeno.ydhairpaint.ui.clock;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void rightTimeIsSavedAndShowsInTodaysProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class).putExtra("key_age", 5);
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class, intent).setup().get();
        TextView first = clock.findViewById(R.id.tv_clock_0);
        TextView second = clock.findViewById(R.id.tv_clock_1);
        boolean firstRight = Boolean.TRUE.equals(first.getTag());
        (firstRight ? second : first).performClick();
        String today = TimeHelper.formatDate(System.currentTimeMillis());
        assertEquals(0, GamePassLevelManager.getInstance().queryByDate(today).size());
        (firstRight ? first : second).performClick();
        assertEquals(1, GamePassLevelManager.getInstance().queryByDate(today).size());

        StudyProgressActivity progress = Robolectric.setupActivity(StudyProgressActivity.class);
        TextView header = progress.findViewById(R.id.tv_progress);
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("今日学习进度1/20"));
        RecyclerView list = progress.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
