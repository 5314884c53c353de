package com.jalnelia.bean;

/**
 * Answer of the older follow/booking interfaces: code 1 is success, msg is shown to the user.
 */
public class GuanZhuResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
