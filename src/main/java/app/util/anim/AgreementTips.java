package app.util.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 常用 View 动画；每个方法都立即开始动画
 */
public class AgreementTips {

    /**
     * Moves the view by the distance between two screen points, shrinking it to half size on the
     * way.
     */
    public static AnimatorSet flyTo(View view, int[] from, int[] to, int duration, Animator.AnimatorListener listener) {
        // The offsets are relative to where the view starts, so from should be its current screen
        // position; e.g. from (100,200) to (400,50) moves it 300 right and 150 up.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, to[0] - from[0]),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, to[1] - from[1]),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.5f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.5f));
        return start(set, duration, 0, listener);
    }

    public static void fadeIn(View view, int duration, int delay) {
        fadeIn(view, duration, delay, null);
    }

    public static void fadeIn(View view, int duration, Animator.AnimatorListener listener) {
        fadeIn(view, duration, 0, listener);
    }

    /**
     * Makes the view visible at alpha 0, then fades it in after delay ms.
     */
    public static void fadeIn(View view, int duration, int delay, Animator.AnimatorListener listener) {
        // Alpha is set to 0 first, so the view does not show at full opacity during the delay.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        start(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), duration, delay, listener);
    }

    public static void fadeOut(View view, int duration, Animator.AnimatorListener listener) {
        fadeTo(view, 0f, duration, listener);
    }

    public static void fadeTo(View view, float alpha, int duration, Animator.AnimatorListener listener) {
        // With one value, the fade starts from the current alpha, so an interrupted fade carries
        // on without a jump.
        start(ObjectAnimator.ofFloat(view, View.ALPHA, alpha), duration, 0, listener);
    }

    /**
     * Grows the view by a fifth and back, times times, each in duration ms.
     */
    public static void pulse(View view, int times, int duration, Animator.AnimatorListener listener) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f);
        // The repeat count is plays minus one, so times 2 plays twice. times 0 gives -1, which
        // ValueAnimator treats as repeating forever.
        x.setRepeatCount(times - 1);
        y.setRepeatCount(times - 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        // duration covers one pulse, so the whole run takes times × duration.
        start(set, duration, 0, listener);
    }

    /**
     * Scales the view between from and to and back, without end, until the returned set is ended.
     */
    public static AnimatorSet pulseScale(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.SCALE_X, from, to);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to);
        for (ObjectAnimator a : new ObjectAnimator[]{x, y}) {
            // Reverse mode runs from, to, from and so on; only ending or cancelling the returned
            // set stops it.
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        return start(set, duration, 0, listener);
    }

    /**
     * Shows the view falling into place: from twice its size and transparent to normal.
     */
    public static void dropIn(View view, int delay, int duration, Animator.AnimatorListener listener) {
        // The view becomes visible at once, while the scale and fade wait for the delay.
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 2f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        start(set, duration, delay, listener);
    }

    /**
     * Scales the view through the given factors, e.g. 1, 1.2, 1.
     */
    public static void scale(View view, int duration, Animator.AnimatorListener listener, float... values) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, values),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        start(set, duration, 0, listener);
    }

    /**
     * One turn round the vertical axis after delay ms.
     */
    public static void startFlip(View view, int duration, int delay) {
        // It always starts from 0 degrees, so a repeated flip begins from the front.
        start(ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 360f), duration, delay, null);
    }

    /**
     * Draws the eye to the view with two quick bounces.
     */
    public static void show(View view) {
        // Two 300 ms pulses, about 600 ms in all.
        pulse(view, 2, 300, null);
    }

    private static <T extends Animator> T start(T animator, int duration, int delay, Animator.AnimatorListener listener) {
        animator.setDuration(duration);
        // On an AnimatorSet, the delay applies once to the whole set.
        animator.setStartDelay(delay);
        if (listener != null) {
            animator.addListener(listener);
        }
        // The animator is returned already running, so callers can only end or cancel it.
        animator.start();
        return animator;
    }
}
