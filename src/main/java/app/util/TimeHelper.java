package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class TimeHelper {

    /**
     * The day only, e.g. "2021-05-10": study records are saved and looked up by this string.
     */
    public static String formatDate(long millis) {
        // Uses the device's time zone, so the same instant can fall on different days.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
