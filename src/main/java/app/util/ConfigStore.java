package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.prefs.PrefsUtil;

/**
 * 配置项读取与会员时间换算
 */
public class ConfigStore {

    /**
     * VIP start and end times, as saved in prefs and sent with the bills.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public enum ConfigKey {
        /** 服务器日期 yyyy-MM-dd，与 AppConfig.trialDates 比较 */
        DD;

        public String getKey() {
            return name();
        }
    }

    /**
     * The stored value, or null when nothing is stored under key.
     */
    public static String getString(String key) {
        return PrefsUtil.getString3(key, null);
    }

    /**
     * Text that is not in TIME_FORMAT gives 0, which is always in the past.
     */
    public static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        try {
            // A formatter per call keeps this usable from any thread, because SimpleDateFormat is
            // not thread-safe. Times are read in the device's time zone.
            return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    public static long daysToMillis(int days) {
        // The long arithmetic avoids int overflow: 30 days is 2,592,000,000 ms, beyond int range.
        return days * 24L * 60 * 60 * 1000;
    }
}
