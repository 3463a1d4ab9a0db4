/*
 * Static helpers that start Glide loads into an ImageView through GlideApp. They load a resource
 * with a smaller preview first, a URL with or without a placeholder, or a resource that is blurred
 * and then color-filtered. blurInBackground does the blurred load through BlurSubscriber,
 * subscribed on an RxJava computation thread and observed on the main thread. Three helpers return
 * early when the context, or the view's context, is null; loadTransformed and blurInBackground do
 * not check.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class ImageLoader {
    /**
     * 先显示略缩图，在显示原图
     **/
    public static void loadWithThumbnail(Context context, ImageView target,
                                         float thumbnail, int placeHolderResId) {
        // A null context ends the call with no load and no error; target is not checked.
        if (context == null) return;

        // Loads the resource id placeHolderResId itself, not a URL. thumbnail is a fraction of the
        // target size, e.g. 0.1 first shows a 10% copy of the same resource.
        GlideApp.with(context)
                .loadResourceId(placeHolderResId)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .thumbnail(thumbnail)
                .into(target);
    }

    /**
     * 有占位图
     **/
    public static void loadUrlWithPlaceholder(ImageView imageView, String url, int placeHolderResId) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        // The placeholder resource shows until url has loaded, and CenterCrop then crops the
        // bitmap to fill the view.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(placeHolderResId)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(imageView);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        if (context == null) return;

        // With no transformation set, Glide chooses one from the ImageView's scaleType.
        GlideApp.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }


    public static void loadTransformed(Context context, ImageView imageView,
                                               int placeHolderResId, int radius) {
        // Same blur-then-color-filter chain as BlurSubscriber; radius becomes the color filter's
        // value, not the blur radius.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new BlurTransformation(25, 8), new ColorFilterTransformation(radius));
        GlideApp.with(context)
                .loadResourceId(placeHolderResId)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(imageView);
    }

    /**
     * subscribeOn runs BlurSubscriber.subscribe, and so the Glide call, on a computation thread,
     * and observeOn moves emissions to the main thread. BlurSubscriber loads with the application
     * context.
     */
    public static void blurInBackground(Context context, int placeholderRes, int radius) {
        // Runs BlurSubscriber through the Rx scheduler chain and hands results to BlurConsumer.
        Observable.create(new BlurSubscriber(radius, placeholderRes))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlurConsumer());
    }
}
