/*
 * Callback that VipBillCallback fires with a pay time and a recomputed membership end time.
 */
package app.vip.util;

public interface VipEndTimeListener {
    /**
     * 回调VIP截止时间
     */
    void onEndTimeResult(boolean isSucceed, String payTime, String endTime);
}
