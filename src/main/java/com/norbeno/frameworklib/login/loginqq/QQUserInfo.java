/*
 * Holds the QQ profile JSON that UserLoginView parses with Gson; the nickname, gender and
 * figureurl_qq avatar are copied into a ThirdUserInfo. Gson fills these private fields directly by
 * name, so the field names, not the accessor names, have to match the JSON keys.
 */
package com.norbeno.frameworklib.login.loginqq;

import java.io.Serializable;

public class QQUserInfo implements Serializable {

    private String gender;
    private String gender_type;
    private String city;
    /**
     * The accessors say NickName, but the JSON key bound is this lowercase field name.
     */
    private String nickname;
    private String figureurl_qq;
    private String openId;
    private String province;
    private String year;

    public String getCity() {
        return city;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderType() {
        return gender_type;
    }

    public String getNickName() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getProvince() {
        return province;
    }

    public String getYear() {
        return year;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderType(String genderType) {
        this.gender_type = genderType;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
