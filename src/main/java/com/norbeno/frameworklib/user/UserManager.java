/*
 * Keeps the logged-in user as one JSON string in preferences through PrefsUtil. Every getter reads
 * the string again and parses it into a fresh UserInfo, so nothing is cached in memory.
 * saveUserInfo replaces the string, and logout empties it.
 */
package com.norbeno.frameworklib.user;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.prefs.PrefsUtil;

/**
 * 登录用户管理，用户信息存在本地
 */
public class UserManager {

    private static final String SP_USER_INFO = "sp_user_info";
    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserInfo getUserInfo() {
        // Nothing stored and an emptied string after logout both give "", which becomes a blank
        // UserInfo whose openId is null, so isLogin then returns false.
        String json = PrefsUtil.getString3(SP_USER_INFO, "");
        return TextUtils.isEmpty(json) ? new UserInfo() : new Gson().fromJson(json, UserInfo.class);
    }

    public void saveUserInfo(UserInfo info) {
        PrefsUtil.putString2(SP_USER_INFO, new Gson().toJson(info));
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getOpenId());
    }

    public String getOpenId() {
        return getUserInfo().getOpenId();
    }

    public String getNickName() {
        return getUserInfo().getNickname();
    }

    public String getAvatar() {
        return getUserInfo().getAvatar();
    }

    public void logout() {
        PrefsUtil.putString2(SP_USER_INFO, "");
    }
}
