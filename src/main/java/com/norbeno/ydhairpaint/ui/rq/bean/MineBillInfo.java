/*
 * Holds one bill line: an amount, a description, a time string and an integer recharge marker.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

public class MineBillInfo {
    private float price;
    private String desc;
    private String time;
    /**
     * The comment marks 1 as a recharge; isRecharge treats every other value, including the
     * default 0, as not a recharge.
     */
    private int isRecharge;//1：充值

    public MineBillInfo() {
    }

    public float getPrice() {
        return this.price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsRecharge() {
        return this.isRecharge;
    }

    /**
     * Converts the int marker to a boolean by comparing it with 1.
     */
    public boolean isRecharge() {
        return isRecharge == 1;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }
}
