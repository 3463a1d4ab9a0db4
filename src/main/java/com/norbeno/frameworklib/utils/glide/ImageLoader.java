package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.a.j;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.d.a.k;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * 先显示略缩图，在显示原图
     **/
    public static void loadWithThumbnail(Context context, ImageView target,
                                         float thumbnail, int placeHolderResId) {
        // A null context returns with no load.
        if (context == null) return;

        GlideApp.with(context)
                .loadResourceId(placeHolderResId)
                .crossFade()
                .a(RequestOptions.bitmapTransform(new k()))
                .thumbnail(thumbnail)
                .a(target);
    }

    /**
     * 有占位图
     **/
    public static void loadUrlWithPlaceholder(ImageView imageView, String url, int placeHolderResId) {
        // A null view or a view with no context returns with no load.
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        GlideApp.with(imageView.getContext())
                .a(url)
                .a(placeHolderResId)
                .crossFade()
                .a(RequestOptions.bitmapTransform(new k()))
                .a(imageView);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        if (context == null) return;

        GlideApp.with(context)
                .a(url)
                .crossFade()
                .a(imageView);
    }


    public static void loadTransformed(Context context, ImageView imageView,
                                               int placeHolderResId, int radius) {
        // Unlike the other loaders this has no null check, so a null context reaches
        // GlideApp.with.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new e.a.a.a.b_2(25, 8), new e.a.a.a.c_2(radius));
        GlideApp.with(context)
                .loadResourceId(placeHolderResId)
                .a(RequestOptions.bitmapTransform(transformation))
                .a(imageView);
    }

    public static void blurInBackground(Context context, int placeholderRes, int radius) {
        // Runs BlurSubscriber through the c.a scheduler chain and hands results to BlurConsumer.
        j.a(new BlurSubscriber(radius, placeholderRes))
                .b(c.a.h.b_2.a())
                .a(c.a.a.b.b_2.a())
                .a(new BlurConsumer());
    }
}
