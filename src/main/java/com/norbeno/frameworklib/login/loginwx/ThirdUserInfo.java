/*
 * Plain holder of the user fields a third-party login hands back: openId, nickname, avatar url and
 * sex. No field is checked, and each stays null until its setter runs.
 */
package com.norbeno.frameworklib.login.loginwx;

/**
 * 第三方登录得到的用户信息
 */
public class ThirdUserInfo {
    private String openId;
    private String nickName;
    private String avatarUrl;
    private String sex;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
