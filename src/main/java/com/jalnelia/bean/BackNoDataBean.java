package com.jalnelia.bean;

/**
 * Response envelope without data: code "1" is success, businessCode tells the case.
 */
public class BackNoDataBean {
    private String code;
    private String msg;
    private String businessCode;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    @Override
    public String toString() {
        return "BackNoDataBean{code='" + code + "', msg='" + msg + "', businessCode='" + businessCode + "'}";
    }
}
