/*
 * Helpers for the jigsaw board. Tile positions are read from each view's tag, adjacency treats the
 * board as a three-column grid, and isSorted compares each JiImageView's tag position with its
 * getIndex value. The class also reads Intent string extras with an empty-string fallback and runs
 * pulse and entrance animations.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.play;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

public class PlayUtils {

    /**
     * 获取当前view里的索引
     */
    public static int getViewIndex(View view) {
        // Any failure is caught and gives -1, including a null tag (NullPointerException) or a
        // non-numeric one; a tag of "5" gives 5.
        Object tagObject = view.getTag();
        try {
            return Integer.valueOf(tagObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 查找空查找控件
     */
    public static JiImageView findEmptyImageView(ViewGroup layout) {
        // Returns the first JiImageView child, in child order, that has no image piece, or null if
        // every one has a piece.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof JiImageView) {
                JiImageView imageView = (JiImageView) view;
                if (imageView.getImagePiece() == null) {
                    return imageView;// 如果已经没有图片块，说明此imageView没有正确图片，找到，跳出循环。
                }
            }
        }
        return null;
    }

    /**
     * 获取字符串
     */
    public static String getExtraString(Intent intent, String key) {
        // A null intent, missing extras or a missing key all give an empty string, never null.
        if (intent != null && intent.getExtras() != null) {
            String str = intent.getExtras().getString(key);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * 跳动
     */
    public static void pulseView(View view, int duration, int repeat) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f, 1f);
        scaleXAnim.setRepeatCount(repeat);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f, 1f);
        scaleYAnim.setRepeatCount(repeat);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.7f, 1f);
        alphaAnim.setRepeatCount(repeat);
        AnimatorSet set = new AnimatorSet();
        // setDuration on the set applies to all three animators, so each pulse cycle lasts
        // duration ms, and a repeat of 2 plays three cycles.
        set.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        set.setDuration(duration);
        set.start();
    }

    /**
     * 显示视图
     */
    public static void showView(View v, boolean show) {
        animateShow(v, show, 800);
    }

    public static void animateShow(View v, boolean show, int durtime) {
        if (show) {
            // Integer division sets the start offsets: with left 90 and bottom 300, the view
            // starts 60 px to the left and 200 px below its place while it turns twice and fades
            // in.
            ObjectAnimator moveXAnim = ObjectAnimator.ofFloat(v, "translationX", -v.getLeft() * 2 / 3, 0);
            ObjectAnimator moveYAnim = ObjectAnimator.ofFloat(v, "translationY", v.getBottom() * 2 / 3, 0);
            ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(v, "rotation", 0, 720);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, "alpha", 0.2f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(durtime);
            set.play(moveXAnim).with(moveYAnim).with(rotateAnim).with(alphaAnim);
            set.start();
            v.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's layout space, and hiding is not animated.
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 碎片是否相邻
     */
    public static boolean isAdjacent(int index, int emptyIndex) {
        // Indices map to a three-column grid as row index/3 and column index%3. So 4 (1,1) and 5
        // (1,2) are adjacent, but 2 (0,2) and 3 (1,0) are not, and diagonal or equal indices give
        // false.
        int x = index / 3;
        int y = index % 3;
        int emptyX = emptyIndex / 3;
        int emptyY = emptyIndex % 3;
        if (x == emptyX) {
            if (Math.abs(y - emptyY) == 1) {
                return true;
            }
        } else if (y == emptyY) {
            if (Math.abs(x - emptyX) == 1) {
                return true;
            }
        }
        return false;
    }

    // 是否全部拼全
    public static boolean isSorted(ViewGroup layout) {
        // With zero or one child the loop does not run, and the result is true.
        int lastViewNum = layout.getChildCount() - 1;//跳过最后一个子控件
        for (int i = 0; i < lastViewNum; i++) {
            View view = layout.getChildAt(i);
            if (view instanceof JiImageView) {
                JiImageView imageView = (JiImageView) view;
                int index = getViewIndex(imageView);
                if (index != imageView.getIndex()) {
                    if (imageView.getIndex() == -1) {//-1不做判断
                        continue;
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
