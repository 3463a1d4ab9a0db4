/*
 * Turns the server's list of paid orders into a local membership end time. For each order with
 * both a description and a time, the plan is found by which benefit text the description contains,
 * and its day count is added to the pay time. Any part of that period still ahead of now is
 * summed, and the end time is now plus that sum.
 */
package app.vip.util;

import android.text.TextUtils;
import android.util.Log;

import app.audio.TimeSync;
import app.config.PricingTables;
import app.util.ConfigStore;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;

import java.util.List;

final class VipBillCallback extends com.zhpan.idea.net.common.DefaultObserver<List<MineBillInfo>> {

    final VipEndTimeListener listener;

    VipBillCallback(VipEndTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail(int errCode, String msg) {
        super.onFail(errCode, msg);
    }


    @Override
    public void onSuccess(List<MineBillInfo> mineBillInfos) {
        // A null or empty list leaves the stored end time untouched and never reaches the
        // listener.
        boolean receiveVipCall = mineBillInfos != null && mineBillInfos.size() != 0;
        if (receiveVipCall) {
            long remainingVipTime = 0;
            long nowTime = TimeSync.getSyncedTimeMillis();
            for (MineBillInfo bill : mineBillInfos) {
                if (bill == null) {
                    continue;
                }
                String desc = bill.getDesc();
                String payTime = bill.getTime();
                boolean canRead = !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(payTime);
                if (canRead) {
                    int vipDays = 0;
                    // Texts are tried in table order and the first match wins. A description
                    // matching none gets 0 days, so its bill counts only if its own time lies in
                    // the future.
                    if (desc.contains(PricingTables.memberBenefits[0])) {//周
                        vipDays = PricingTables.memberDays[0];
                    } else if (desc.contains(PricingTables.memberBenefits[1])) {//季
                        vipDays = PricingTables.memberDays[1];
                    } else if (desc.contains(PricingTables.memberBenefits[2])) {//年
                        vipDays = PricingTables.memberDays[2];
                    }
                    long billEndTime = ConfigStore.parseTime(payTime) + ConfigStore.daysToMillis(vipDays);
                    long left = billEndTime - nowTime;
                    if (left > 0) {
                        // Leftovers are added rather than merged, so two orders each with 3 days
                        // left give 6 days.
                        remainingVipTime += left;
                    }
                }
            }
            //大于0，则有vip余量
            if (remainingVipTime > 0) {
                long endTime = nowTime + remainingVipTime;
                String endTimeFormat = ConfigStore.formatTime(endTime);
                VipManager.saveVipEndTime(endTimeFormat);
                if (listener != null) {
                    // The reported pay time is the first list entry's, whichever plan it belongs
                    // to.
                    listener.onEndTimeResult(true, mineBillInfos.get(0).getTime(), endTimeFormat);
                }

                Log.d(">vip ", "getVipEndTimeByServer endTime : " + endTimeFormat);
            }
        }
    }

}
