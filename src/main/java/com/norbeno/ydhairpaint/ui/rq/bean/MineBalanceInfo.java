/*
 * Carries a balance as a single float and can be passed between Android components as a
 * Parcelable. The same value is also offered as formatted text and as a scaled float through
 * DiamondUtil.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.reward.DiamondUtil;

public class MineBalanceInfo implements Parcelable {

    private float balancemoney;

    /**
     * Reads exactly one float, matching the single writeFloat in writeToParcel.
     */
    protected MineBalanceInfo(Parcel in) {
        balancemoney = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<MineBalanceInfo> CREATOR = new Creator<MineBalanceInfo>() {
        @Override
        public MineBalanceInfo createFromParcel(Parcel in) {
            return new MineBalanceInfo(in);
        }

        @Override
        public MineBalanceInfo[] newArray(int size) {
            return new MineBalanceInfo[size];
        }
    };

    public float getBalancemoney() {
        return this.balancemoney;
    }

    /**
     * Leaves all formatting of the stored balance to DiamondUtil.formatAmount.
     */
    public String getDiamond() {
        return DiamondUtil.formatAmount(balancemoney);
    }

    public void setBalancemoney(float balancemoney) {
        this.balancemoney = balancemoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must stay the same as in the Parcel constructor; adding a field means
        // adding it to both.
        dest.writeFloat(balancemoney);
    }

    public float getDiamondFloat() {
        return DiamondUtil.scale(balancemoney);
    }
}
