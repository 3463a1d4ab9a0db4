/*
 * Glide target for Drawable loads, created by BlurSubscriber with a reference back to that
 * subscriber; Glide calls onResourceReady with the finished drawable.
 */
package com.norbeno.frameworklib.utils.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BlurDrawableTarget extends SimpleTarget<Drawable> {

    final BlurSubscriber subscriber;

    BlurDrawableTarget(BlurSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) { }
}
