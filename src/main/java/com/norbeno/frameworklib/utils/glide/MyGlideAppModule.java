/*
 * Application-wide Glide setup picked up through @GlideModule: component registration is left at
 * the default, and the memory cache is replaced by a size-capped LRU cache.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideAppModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 10 = 10,485,760 bytes; when cached resources exceed it, the least recently
        // used are evicted first.
        builder.setMemoryCache(new LruResourceCache(1024 * 1024 * 10));
    }
}
