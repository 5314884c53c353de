package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * Response envelope of the car endpoints: code 1 is success, 0 a failure told in msg. Its
 * toString() is its JSON (ConditionResult stores itself that way).
 */
public class BaseResponse extends BaseResult {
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
