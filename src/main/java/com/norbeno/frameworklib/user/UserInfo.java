/*
 * Plain serializable holder for the user fields the server returns; UserManager turns it to and
 * from JSON, and only openId has a setter, so the other fields are filled by Gson or keep their
 * defaults.
 */
package com.norbeno.frameworklib.user;

import java.io.Serializable;

/**
 * 服务器返回的用户信息
 */
public class UserInfo implements Serializable {

    private String openId;
    private String nickname;
    private String avatar;
    /** 服务器时间 */
    private long systime;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getSystime() {
        return systime;
    }
}
