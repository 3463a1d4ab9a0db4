/*
 * Holds the fields of a payment result: a money amount, a type string, a price and a description.
 * It has only the implicit no-argument constructor, so every field is set through its setter.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

public class PaySuccessInfo {
    private float money;
    private String type;
    private float price;
    private String desc;

    public float getMoney() {
        return this.money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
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

}
