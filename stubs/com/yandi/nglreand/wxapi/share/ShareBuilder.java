package com.yandi.nglreand.wxapi.share;

import android.app.Activity;

/**
 * Stand-in for the WeChat share module's ShareBuilder (not to be had here): holds what is shared.
 */
public class ShareBuilder {
    final String title;
    final String describe;

    public ShareBuilder(Activity activity, String title, String describe, String url, String imageUrl,
                        int imageResource, boolean b1, String s, boolean b2, boolean b3) {
        this.title = title;
        this.describe = describe;
    }

    public void setShowSaveImage(boolean show) {
    }
}
