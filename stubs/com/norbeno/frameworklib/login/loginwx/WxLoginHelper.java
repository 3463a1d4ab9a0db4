package com.norbeno.frameworklib.login.loginwx;

import com.norbeno.frameworklib.login.ThirdLoginEvent;
import com.norbeno.frameworklib.login.UserLoginView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yandi.nglreand.wxapi.WxPayUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.EventMessage;

/**
 * Stand-in for WeChat sign-in (the WeChat app and WeChat's web API, not to be had here).
 * wxLogin sends the auth request to the WeChat client (nothing answers: WeChat is not
 * installed here); obtainWxUserInfo answers the user of the auth code the caller passes.
 */
public class WxLoginHelper {

    private static WxLoginHelper instance;

    public static WxLoginHelper getInstance() {
        if (instance == null) {
            instance = new WxLoginHelper();
        }
        return instance;
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        WxPayUtils.api.sendReq(req);
    }

    /** Takes the auth code and posts the signed-in user as EventMessage 10001. */
    public void obtainWxUserInfo(String code) {
        ThirdUserInfo info = new ThirdUserInfo();
        info.setOpenId("wx_" + code);
        info.setNickName("微信用户");
        UserLoginView.loginSuccess(ThirdLoginEvent.CHANNEL_WX);
        EventBus.getDefault().post(new EventMessage(10001, info));
    }
}
