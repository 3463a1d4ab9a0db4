package com.tencent.connect.auth;

/** Stand-in for the QQ open SDK's login token (the SDK is not served). */
public class QQToken {
    String openId;
    String accessToken;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
