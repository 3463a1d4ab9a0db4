/*
 * Stores and queries the membership end time, kept as a formatted string under one preferences
 * key. saveVipEndTime writes it, and getRemainingVipTime and isVip read it; both trust a future
 * stored value first and otherwise fall back to RechargeManager. queryVipEndTime asks the server
 * for the user's orders, and VipBillCallback recomputes and stores the end time on the main
 * thread.
 */
package app.vip.util;

import android.text.TextUtils;

import app.audio.TimeSync;
import app.config.AppConfig;
import app.network.ApiClient;
import app.prefs.PrefsUtil;
import app.util.ConfigStore;

import com.google.gson.Gson;
import com.norbeno.frameworklib.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import isay.bmoblib.recharge.RechargeManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipManager {

    private static String loadVipEndTime() {
        // Returns an empty string when nothing has been stored, which callers treat as no stored
        // end.
        return PrefsUtil.getString3("sp_key_vip_end_time", "");
    }

    /**
     * 获取剩余VIP时间
     */
    public static long getRemainingVipTime() {
        //优先使用SP中保存的截止时间
        String endTime = loadVipEndTime();
        if (!TextUtils.isEmpty(endTime)) {
            long now = TimeSync.getSyncedTimeMillis();
            long left = ConfigStore.parseTime(endTime) - now;
            // An expired or unset stored value falls through to the recharge records instead of
            // returning 0.
            if (left > 0) {
                return left;
            }
        }

        //由充值记录计算
        long remainingVipTime = RechargeManager.getRemainingTime(TimeSync.getSyncedTimeMillis());

        if (remainingVipTime > 0) {
            return remainingVipTime;
        }

        return 0;
    }


    /**
     * 同步服务器会员余量
     */
    public static void queryVipEndTime(VipEndTimeListener vipEndTimeListener) {
        String openId = UserManager.getInstance().getOpenId();
        // Without an openId no request is made and the listener is never called.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>(3);
        map.put("page", 1);
        // Only the first page of at most 100 orders is fetched, so orders beyond it are not
        // counted.
        map.put("pageSize", 100);
        map.put("openId", openId);
        String json = new Gson().toJson(map);
        RequestBody pm = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getApiService()
                .getOrderInfo(pm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipBillCallback(vipEndTimeListener));
    }

    /**
     * 保存VIP截止时间
     *
     * @param endTime vip 截止日期
     */
    public static void saveVipEndTime(String endTime) {
        // An empty value is ignored, so this method can replace the stored end time but never
        // clear it.
        if (!TextUtils.isEmpty(endTime)) {
            PrefsUtil.putString2("sp_key_vip_end_time", endTime);
        }
    }

    /**
     * 功能权限控制
     * 开启功能控制返回true
     * 功能不受限制返回false
     */
    public static boolean isVipFeatureEnabled() {
        return AppConfig.promoEnabled ? true : false;
    }


    /**
     * 是否是VIP用户
     *
     * @return true 是VIP ，false 不是VIP
     */

    public static boolean isVip() {
        String endTime = loadVipEndTime();
        boolean hasEndTime = !TextUtils.isEmpty(endTime);
        if (hasEndTime) {
            // The comparison is strict: an end equal to the current synced time falls through to
            // the recharge records.
            if (ConfigStore.parseTime(endTime) > TimeSync.getSyncedTimeMillis()) {
                return true;
            }
        }
        //由充值记录判定
        return RechargeManager.isVipAt(TimeSync.getSyncedTimeMillis());
    }
}
