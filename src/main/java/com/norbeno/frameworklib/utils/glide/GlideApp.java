/*
 * Casts Glide's RequestManager for a context to GlideRequestManager; this only holds when Glide
 * creates that subclass.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
