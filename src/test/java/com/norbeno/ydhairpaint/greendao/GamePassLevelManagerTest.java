/*
 * Checks the pass-level store against a fixed set of saves. getPassCount gives the highest level
 * saved for an age and game, so the 2020 record's 7 beats today's 4. queryByDate returns one day's
 * records newest first, and queryPage walks all records newest first.
 */
package com.norbeno.ydhairpaint.greendao;

import static org.junit.Assert.assertEquals;

import app.util.TimeHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamePassLevelManagerTest {

    @Test
    public void lastLevelPerAgeAndGameTodayAndPages() {
        // The store is a shared singleton, and the first assertion expects no record yet for age 5
        // and this game.
        GamePassLevelManager store = GamePassLevelManager.getInstance();
        String today = TimeHelper.formatDate(System.currentTimeMillis());
        assertEquals(0, store.getPassCount(5, "数一数"));
        store.save(new GamePassLevelInfo("数一数", 5, "2020-01-01", true, 7));
        store.save(new GamePassLevelInfo("数一数", 5, today, true, 4));
        store.save(new GamePassLevelInfo("数一数", 6, today, true, 9));
        store.save(new GamePassLevelInfo("加法", 5, today, true, 12));

        // the highest level, not the count of records nor the newest one
        assertEquals(7, store.getPassCount(5, "数一数"));
        assertEquals(9, store.getPassCount(6, "数一数"));

        List<GamePassLevelInfo> todays = store.queryByDate(today);
        assertEquals(3, todays.size());
        assertEquals("加法", todays.get(0).getGame());

        // Newest first, the levels run 12, 9, 4, 7. queryPage(1, 2) is expected to skip one record
        // and give 9 and 4, and queryPage(3, 2) to skip three and leave only 7.
        List<GamePassLevelInfo> page = store.queryPage(1, 2);
        assertEquals(2, page.size());
        assertEquals(9, page.get(0).getLevel());
        assertEquals(4, page.get(1).getLevel());
        assertEquals(1, store.queryPage(3, 2).size());
    }
}
