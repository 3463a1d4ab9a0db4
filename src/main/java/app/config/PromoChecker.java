/*
 * Decides when promotional content may show, combining AppConfig switches, VIP status and a stored
 * date.
 */
package app.config;

import app.util.ConfigStore;
import app.util.ConfigStore.ConfigKey;
import app.vip.util.VipManager;

import debug.log.LogUtil;

/** 促销控制 */
public class PromoChecker {
    /** 是否是试用天 */
    public static boolean isTrialDay(){
        // Uses a substring test against the comma-separated trialDates list, and gives false when
        // no date is stored.
        String date2 = ConfigStore.getString(ConfigKey.DD.getKey());
        return date2 != null && AppConfig.trialDates != null && AppConfig.trialDates.contains(date2);
    }

    /** 是否显示促销界面，根据下标、开关和是否VIP判断 */
    public static boolean shouldShowPromo(String tag, int pageIndex){
        LogUtil.log("当前下标是："+pageIndex);
        // With promoMinIndex at 2, index 3 is the first page that can show the promo.
        return pageIndex > AppConfig.promoMinIndex && AppConfig.promoEnabled && !VipManager.isVip();
    }
}
