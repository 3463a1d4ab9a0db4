/*
 * Copies each order field of a RechargeInfo one to one into a PayReq and sends it through the
 * shared api; the result arrives later in WXPayEntryActivity.
 */
package com.yandi.nglreand.wxapi;

import android.content.Context;

import com.norbeno.ydhairpaint.ui.rq.bean.RechargeInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 调起微信支付，支付结果回到 WXPayEntryActivity
 */
public class WxPayUtils {

    /** 微信开放平台 appId */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /** 微信接口，启动时在 GlobalInitializer 注册 */
    public static IWXAPI api;

    public static void pay(Context context, RechargeInfo info) {
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // api is static and must be set before pay runs.
        api.sendReq(req);
    }
}
