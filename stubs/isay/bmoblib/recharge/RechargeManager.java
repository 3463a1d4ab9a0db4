package isay.bmoblib.recharge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.application.AppInfo;

/**
 * Stand-in for the cloud (Bmob) store of VIP recharge records (not to be had here): the records
 * are kept on the device. It holds nothing until a record is saved.
 */
public class RechargeManager {

    public interface SaveListener {
        void done(VipRecharge record, Exception e);
    }

    private static SharedPreferences store() {
        return AppInfo.getApplication().getSharedPreferences("bmob_recharge", Context.MODE_PRIVATE);
    }

    private static List<VipRecharge> records() {
        return new Gson().fromJson(store().getString("records", "[]"),
                new TypeToken<List<VipRecharge>>() { }.getType());
    }

    public static void save(VipRecharge record, SaveListener listener) {
        List<VipRecharge> records = records();
        records.add(record);
        store().edit().putString("records", new Gson().toJson(records)).commit();
        if (listener != null) {
            listener.done(record, null);
        }
    }

    /** Time left of the record covering now, 0 when none does. */
    public static long getRemainingTime(long now) {
        long left = 0;
        for (VipRecharge record : records()) {
            if (parse(record.getStartTime()) <= now) {
                left = Math.max(left, parse(record.getEndTime()) - now);
            }
        }
        return left;
    }

    public static boolean isVipAt(long now) {
        return getRemainingTime(now) > 0;
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
