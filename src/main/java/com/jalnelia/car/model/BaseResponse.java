package com.jalnelia.car.model;

/**
 * Response envelope of the car endpoints: code 1 is success, 0 a failure told in msg.
 */
public class BaseResponse {
    private int code;
    private String msg;
    private String businessCode;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }
}
