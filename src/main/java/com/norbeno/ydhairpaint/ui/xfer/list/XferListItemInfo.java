/*
 * LitePal-persisted record of one level: its level number, unique and defaulting to 0 in the
 * table, and whether it has been cleared; getId returns the row id LitePal assigns.
 */
package com.norbeno.ydhairpaint.ui.xfer.list;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class XferListItemInfo extends LitePalSupport {

    @Column(unique = true, defaultValue = "0")
    private int level;
    private boolean isSuccess;

    public long getId() {
        return getBaseObjId();
    }

    public int getLevel() {
        return level;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
