/*
 * Holds the JSON passed to the QQ login callback, which UserLoginView parses with Gson. Gson binds
 * JSON keys to these field names, so the underscore names must stay as they are; a renamed field
 * would just keep its default value. Only access_token, openid and expires_in are read by the
 * login flow, and they go straight into the user-info request.
 */
package com.norbeno.frameworklib.login.loginqq;

import java.io.Serializable;

public class QQLoginInfo implements Serializable {

    public String access_token;
    public String pay_token;
    public int login_cost;
    public String pf;
    public int authority_cost;
    public String msg;
    public String openid;
    /**
     * Kept as a String because QqLoginHelper hands it unchanged to Tencent.setAccessToken together
     * with the token.
     */
    public String expires_in;
    public long expires_time;
    public String pfkey;
    /**
     * Numeric fields stay 0 and strings stay null when the JSON omits them.
     */
    public int ret;
    public int query_authority_cost;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getPay_token() {
        return pay_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public int getLogin_cost() {
        return login_cost;
    }

    public void setLogin_cost(int login_cost) {
        this.login_cost = login_cost;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public int getAuthority_cost() {
        return authority_cost;
    }

    public void setAuthority_cost(int authority_cost) {
        this.authority_cost = authority_cost;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public String getPfkey() {
        return pfkey;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getQuery_authority_cost() {
        return query_authority_cost;
    }

    public void setQuery_authority_cost(int query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }
}
