/*
 * Builds the list presenter with a null view, reads one item per level, and records level 2
 * through a play presenter that also has a null view. It then reads the list again. Each item must
 * now be cleared exactly when it was cleared before or its level is 2, so the record adds that one
 * level and changes no other.
 */
package com.norbeno.ydhairpaint.ui.xfer;

import static org.junit.Assert.assertEquals;

import com.norbeno.ydhairpaint.ui.xfer.list.XferListItemInfo;
import com.norbeno.ydhairpaint.ui.xfer.list.mvp.XferListPresenterImpl;
import com.norbeno.ydhairpaint.ui.xfer.play.config.LevelConfig;
import com.norbeno.ydhairpaint.ui.xfer.play.mvp.XferPlayPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A cleared level is saved in the database and the level list reads it back. */
@RunWith(RobolectricTestRunner.class)
public class XferRecordTest {

    @Test
    public void clearedLevelIsSavedAndListed() {
        XferListPresenterImpl list = new XferListPresenterImpl(null);
        List<XferListItemInfo> before = list.getXferListItems();
        assertEquals(LevelConfig.getLevelCount(), before.size());

        // The 2 is matched against getLevel(), not against a list index.
        new XferPlayPresenter(null).recordLevel(2);

        List<XferListItemInfo> items = list.getXferListItems();
        assertEquals(LevelConfig.getLevelCount(), items.size());
        for (int i = 0; i < items.size(); i++) {
            XferListItemInfo info = items.get(i);
            assertEquals("level " + info.getLevel(), info.getLevel() == 2 || before.get(i).isSuccess(), info.isSuccess());
        }
    }
}
