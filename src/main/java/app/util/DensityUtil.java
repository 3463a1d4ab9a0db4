/*
 * Converts dp to whole pixels, rounding to the nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
 * 28 px.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 换算、屏幕宽度
 */
public class DensityUtil {

    /**
     * Uses the system-wide display metrics, not the app's own resources.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
