package com.norbeno.ydhairpaint.ui.xmly.config;

import android.text.TextUtils;

import app.config.AppConfig;

/**
 * The stories (Ximalaya) settings: the page address and the tab title, from AppConfig, which the
 * server's home-page config entry may replace.
 */
public class XmlyConfig {

    /** The page address (url true) or the tab title (url false). */
    public static String build(boolean url) {
        return url ? AppConfig.linkUrl : AppConfig.storyName;
    }

    /** Takes the entry's name as the title and its value as the address; empty ones are kept as they were. */
    public static void saveConfig(String name, String value, String remark) {
        // isEmpty is true for both null and an empty string, so an entry carrying only one field
        // leaves the other setting as it was.
        if (!TextUtils.isEmpty(name)) {
            AppConfig.storyName = name;
        }
        if (!TextUtils.isEmpty(value)) {
            AppConfig.linkUrl = value;
        }
    }
}
