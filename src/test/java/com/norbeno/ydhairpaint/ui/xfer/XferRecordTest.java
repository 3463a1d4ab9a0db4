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
        assertEquals(LevelConfig.getLevelCount(), list.getXferListItems().size());

        new XferPlayPresenter(null).recordLevel(1);

        List<XferListItemInfo> items = list.getXferListItems();
        assertEquals(LevelConfig.getLevelCount(), items.size());
        for (XferListItemInfo info : items) {
            assertEquals("level " + info.getLevel(), info.getLevel() == 1, info.isSuccess());
        }
    }
}
