/*
 * Loads the worker bitmap from assets into a static field, where GameView reads it when it draws,
 * and release clears that field again.
 */
package com.norbeno.ydhairpaint.ui.box;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 小人的图片，在 assets/box 下；进入游戏时读入，退出时释放
 */
public class BoxAssetHolder {
    public static Bitmap worker;

    public static void load(AssetManager assets) {
        // try-with-resources closes the stream; a missing or unreadable asset is rethrown as an
        // IllegalStateException.
        try (InputStream in = assets.open("box/worker.png")) {
            worker = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void release() {
        worker = null;
    }
}
