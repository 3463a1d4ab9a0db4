/*
 * Describes one game entry by a tag, a drawable resource id, an image URL and a display name. All
 * four values are set by the single constructor, and each has its own getter and setter.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

public class MainGameInfo{
    private  String tag;
    private int drawableId;
    private String drawableUrl;
    private String name;

    /**
     * Every field must be supplied here; there is no no-argument constructor, so a list entry
     * cannot be created empty.
     */
    public MainGameInfo(String tag,int drawableId,String drawableUrl,String name) {
        this.tag = tag;
        this.drawableId = drawableId;
        this.drawableUrl = drawableUrl;
        this.name = name;
    }


    public int getDrawableId() {
        return drawableId;
    }

    public String getDrawableUrl() {
        return drawableUrl;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setDrawableUrl(String drawableUrl) {
        this.drawableUrl = drawableUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
