package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of intentionOrder/sign (the signature sent for an agreement).
 */
public class SignHeTongPama extends BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
