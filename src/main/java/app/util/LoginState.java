package app.util;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class LoginState {

    private static final long FAST_CLICK_MS = 500;

    /**
     * Time of the last tap let through; 0 until the first one.
     */
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        return isFastClick(FAST_CLICK_MS);
    }

    /**
     * True when the last tap let through was less than intervalMs ago; a dropped tap does not
     * move the window on.
     */
    public static synchronized boolean isFastClick(long intervalMs) {
        // elapsedRealtime keeps counting in sleep and ignores wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        // With 500 ms, taps at 0, 300 and 600 ms: the tap at 300 is dropped and the one at 600
        // passes. All intervals share one lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
