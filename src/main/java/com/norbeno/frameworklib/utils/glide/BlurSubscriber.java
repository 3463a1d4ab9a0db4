package com.norbeno.frameworklib.utils.glide;

import android.graphics.Bitmap;

import app.application.AppInfo;

import c.a.k;
import c.a.l;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

final class BlurSubscriber implements l<Integer> {

    final int radius;

    final int placeholderRes;

    BlurSubscriber(int radius, int placeholderRes) {
        this.radius = radius;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void subscribe(k<Integer> emitter) {
        // Same transformation chain as ImageLoader.loadTransformed, with fixed arguments 25 and 8
        // and the caller's radius.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new e.a.a.a.b_2(25, 8), new e.a.a.a.c_2(radius));
        // The application context is used, so this load is not tied to any activity lifecycle; the
        // emitter is never called.
        GlideApp.with(AppInfo.getApplication())
                .loadResourceId(placeholderRes)
                .a(RequestOptions.bitmapTransform(transformation))
                .a(new BlurDrawableTarget(this));
    }
}
