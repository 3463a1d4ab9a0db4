/*
 * Decodes the five board tile bitmaps into static fields, where GameView reads them when it draws,
 * and release clears them all at once.
 */
package com.norbeno.ydhairpaint.ui.box;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yandi.nglreand.R;

/**
 * 游戏面板的格子图片（墙、地板、目标点、箱子、到位的箱子），进入游戏时读入，退出时释放
 */
public class BoxResourceHolder {
    /**
     * These fields are static and read by every GameView, so load must run before the board first
     * draws.
     */
    public static Bitmap wall, floor, target, box, boxDone;

    public static void load(Resources res) {
        wall = BitmapFactory.decodeResource(res, R.drawable.box_wall);
        floor = BitmapFactory.decodeResource(res, R.drawable.box_floor);
        target = BitmapFactory.decodeResource(res, R.drawable.box_target);
        box = BitmapFactory.decodeResource(res, R.drawable.box_box);
        boxDone = BitmapFactory.decodeResource(res, R.drawable.box_box_done);
    }

    public static void release() {
        wall = floor = target = box = boxDone = null;
    }
}
