package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of offlinePay (proof of a bank transfer).
 */
public class XianxiaPayBean extends BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
