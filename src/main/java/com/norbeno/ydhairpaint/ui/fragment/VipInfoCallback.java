/*
 * Applies the VIP end-time answer to MineFragment's membership views. The answer is judged only by
 * whether the parsed end time lies after the current clock. A later time hides both prompts and
 * shows the expiry date. Anything else shows the expired prompt, the open-VIP button and the
 * lowest price from memberPrices[0].
 */
package com.norbeno.ydhairpaint.ui.fragment;

import android.view.View;

import app.config.PricingTables;
import app.vip.util.VipEndTimeListener;
import app.util.ConfigStore;

class VipInfoCallback implements VipEndTimeListener {

    private final MineFragment fragment;

    VipInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEndTimeResult(boolean success, String memberLevel, String endTimeStr) {
        // The query answers asynchronously, so the fragment may have left its activity by then; in
        // that case nothing is touched.
        if (!fragment.isAdded() || fragment.isDetached()) {
            return;
        }
        if (fragment.userTipsView == null) {
            return;
        }
        long endTimeTs = ConfigStore.parseTime(endTimeStr);
        boolean isVipValid = endTimeTs > System.currentTimeMillis();
        if (isVipValid) {
            fragment.userTipsView.setVisibility(View.GONE);
            fragment.openVipView.setVisibility(View.GONE);
            fragment.expireView.setVisibility(View.VISIBLE);
            fragment.expireView.setText("有效期至" + endTimeStr);
        } else {
            fragment.highlightVipText("您的会员已过期 立即开通");
            fragment.userTipsView.setVisibility(View.VISIBLE);
            fragment.openVipView.setVisibility(View.VISIBLE);
            fragment.expireView.setVisibility(View.VISIBLE);
            fragment.expireView.setText("最低仅" + PricingTables.memberPrices[0] + "元");
        }
    }
}
