/*
 * Carries the outcome of a third-party sign-in as plain fields with getters and setters, plus the
 * two channel tags and checks against them. The same tags are the values UserLoginView stores as
 * the last login channel and compares to place its badge.
 */
package com.norbeno.frameworklib.login;

import android.text.TextUtils;

/**
 * 第三方登录通知
 */

public class ThirdLoginEvent {
    public static final String CHANNEL_WX = "WX-APP";
    public static final String CHANNEL_QQ = "QQ-APP";

    private String regChannel;
    private String code;
    private String message;
    private String openId;
    private String access_token;
    private String expiresIn;

    /**
     * TextUtils.equals tolerates null, so a null channel gives false here instead of throwing.
     */
    public static boolean isQQChannel(final String channel) {
        return TextUtils.equals(channel, CHANNEL_QQ);
    }

    public static boolean isWxChannel(final String channel) {
        return TextUtils.equals(channel, CHANNEL_WX);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRegChannel() {
        return regChannel;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegChannel(String regChannel) {
        this.regChannel = regChannel;
    }
}
