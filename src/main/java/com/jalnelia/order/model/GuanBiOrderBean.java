/*
 * Read-only answer with an int code, a message and a separate businessCode string. It has no data
 * part.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of an order cancel step.
 */
public class GuanBiOrderBean extends BaseResult {
    private int code;
    private String msg;
    /**
     * businessCode is separate from code, and an answer can carry both.
     */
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
