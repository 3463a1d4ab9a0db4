/*
 * One server configuration entry (code, name, value and remark), readable only through getters;
 * nothing here sets the fields.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

/**
 * 服务器配置参数
 */
public class ConfigInfo {
    private String paramcode;
    private String paramname;
    private String paramvalue;
    private String remark;

    public String getParamcode() {
        return paramcode;
    }

    public String getParamname() {
        return paramname;
    }

    public String getParamvalue() {
        return paramvalue;
    }

    public String getRemark() {
        return remark;
    }
}
