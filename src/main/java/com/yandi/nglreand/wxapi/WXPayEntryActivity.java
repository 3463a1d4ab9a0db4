/*
 * Entry screen that receives the WeChat pay result by intent and hands it to the shared api, which
 * calls back onResp. onResp posts an EventMessage on success, toasts on cancel or failure, and
 * then closes the screen.
 */
package com.yandi.nglreand.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.event.EventMessage;
import app.util.ReleaseHelper;

/**
 * 微信支付结果：支付成功发出 EventMessage(5)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayUtils.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() matching the latest delivery when this instance is reused.
        setIntent(intent);
        WxPayUtils.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on; any other type just finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage(5));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ReleaseHelper.showToast("支付已取消");
            } else {
                ReleaseHelper.showToast("支付失败");
            }
        }
        // Finishes for every response, so this screen does not stay on top of the app.
        finish();
    }
}
