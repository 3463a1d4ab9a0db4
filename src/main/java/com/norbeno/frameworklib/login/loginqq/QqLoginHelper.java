/*
 * Wraps one shared Tencent client for QQ sign-in. qqInit must run first to create the client,
 * because qqLogin and getUserInfo call it directly. qqLogin keeps its listener so that
 * onActivityResult, forwarded from the hosting activity, can hand the returned data to that same
 * callback. getUserInfo loads the openId and token into the client and requests the profile.
 */
package com.norbeno.frameworklib.login.loginqq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.UserInfo;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ登录的帮助类
 */
public class QqLoginHelper {
    private static QqLoginHelper instance;
    private Tencent mTencent;
    private IUiListener qqCallback;

    /**
     * Created lazily on the first call and then reused, so the client and the stored callback
     * persist between calls.
     */
    public static QqLoginHelper getInstance() {
        if (instance == null) {
            instance = new QqLoginHelper();
        }
        return instance;
    }

    /**
     * 获取QQ用户信息
     */
    public void getUserInfo(Activity activity, String openId, String token, String expiresIn, IUiListener listener) {
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(token, expiresIn);
        UserInfo userInfo = new UserInfo(activity, mTencent.getQQToken());
        userInfo.getUserInfo(listener);
    }

    /**
     * 处理登录的回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqCallback);
        // Besides the general forwarding above, request code 10100 with one of these three result
        // codes is also passed to handleResultData.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqCallback);
            }
        }
    }

    /**
     * 初始化
     */
    public void qqInit(Context context, String appId) {
        mTencent = Tencent.createInstance(appId, context);
    }

    /**
     * 登录qq
     */
    public void qqLogin(Activity activity, IUiListener listener) {
        qqCallback = listener;
        String scope = "get_user_info";
        mTencent.login(activity, scope, listener);
    }

}
