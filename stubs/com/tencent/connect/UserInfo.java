package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's user-info request (the SDK is not served): answers the profile
 * of the account whose openid and token the caller set, or an error for any other token.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = Tencent.profile(token);
        if (profile == null) {
            listener.onError(new UiError(100016, "access token invalid", null));
        } else {
            listener.onComplete(profile);
        }
    }
}
