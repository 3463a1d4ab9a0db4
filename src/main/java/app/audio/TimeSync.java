/*
 * Keeps the offset between server time and the local clock in preferences, and adds it to the
 * local time to get a synced time. Example: if the server reports 1000 when the local clock reads
 * 900, 100 is stored, and a later local reading of 2000 gives 2100.
 */
package app.audio;

import app.network.ApiClient;
import app.prefs.PrefsUtil;
import app.util.AmountFormatter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 时间同步
 */

public class TimeSync {

    private static final String SP_TIME = "sp_time_deviation";

    public static long getSyncedTimeMillis() {
        // Before any sync the default of 0 applies, and the plain local time is returned.
        long deviation = PrefsUtil.getLong2(SP_TIME, 0L);
        long timeNow = System.currentTimeMillis();
        return timeNow + deviation;
    }

    public static void setTimeDeviation(long tServer) {
        // A non-positive server time is ignored, and the previously stored offset is kept.
        if (tServer > 0) {
            long tLocal = System.currentTimeMillis();
            PrefsUtil.putLong2(SP_TIME, tServer - tLocal);
        }
    }

    /**
     * Requests the server time on the io scheduler and delivers it on the main thread through
     * LogoutObserver, which forwards only success. It does not store an offset itself; the
     * callback would have to call setTimeDeviation.
     */
    public static void syncTime(com.zhpan.idea.net.common.DefaultObserver<Long> callback) {
        ApiClient.getApiService().getNowTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutObserver(callback));
    }

    /**
     * 根据服务器时间字符串记录本地时间偏差
     */
    public static void syncTime(String timeUrl) {
        // The parsed value goes through the same positive check as setTimeDeviation before
        // anything is stored.
        setTimeDeviation(AmountFormatter.parseLong(timeUrl));
    }
}
