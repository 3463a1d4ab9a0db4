/*
 * When subscribed, this starts a Glide load of the drawable resource placeholderRes with the
 * application context. It blurs the image, then applies a color filter, and sends the result to a
 * BlurDrawableTarget that holds this subscriber. Each subscription starts a separate load.
 */
package com.norbeno.frameworklib.utils.glide;

import android.graphics.Bitmap;

import app.application.AppInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

final class BlurSubscriber implements ObservableOnSubscribe<Integer> {

    /**
     * Passed to ColorFilterTransformation as its color value; it is not used as the blur radius.
     */
    final int radius;

    final int placeholderRes;

    BlurSubscriber(int radius, int placeholderRes) {
        this.radius = radius;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        // MultiTransformation runs its parts in order, so the bitmap is blurred (radius 25,
        // sampling 8) before the color filter is applied.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new BlurTransformation(25, 8), new ColorFilterTransformation(radius));
        GlideApp.with(AppInfo.getApplication())
                .loadResourceId(placeholderRes)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(new BlurDrawableTarget(this));
    }
}
