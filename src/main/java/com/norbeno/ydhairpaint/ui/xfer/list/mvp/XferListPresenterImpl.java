/*
 * Loads the level records for the list screen from LitePal and tops them up to the configured
 * level count.
 */
package com.norbeno.ydhairpaint.ui.xfer.list.mvp;

import com.norbeno.ydhairpaint.ui.xfer.list.XferListItemInfo;
import com.norbeno.ydhairpaint.ui.xfer.play.config.LevelConfig;

import java.util.List;

import app.mvp.BasePresenter;

import org.litepal.LitePal;

public class XferListPresenterImpl extends BasePresenter<XferListView> implements XferListPresenter {

    public XferListPresenterImpl(XferListView view) {
        super(view);
    }

    /**
     * Returns null only when findAll does; otherwise it returns the stored rows plus new ones.
     * Example: 3 stored rows and a count of 10 save levels 3 to 9 as uncleared records and return
     * 10 items. New levels are numbered from the stored row count; when the count is below that,
     * nothing is removed.
     */
    public List<XferListItemInfo> getXferListItems() {
        List<XferListItemInfo> list = LitePal.findAll(XferListItemInfo.class);
        if (list == null) {
            return null;
        }

        // create and store the missing level records
        int size = list.size();
        int count = LevelConfig.getLevelCount();
        if (size < count) {
            for (int i = size; i < count; i++) {
                XferListItemInfo info = new XferListItemInfo();
                info.setLevel(i);
                info.save();
                list.add(info);
            }
        }

        return list;
    }
}
