/*
 * Read-only answer holding an int code, a message, a businessCode, and a DataBean with one
 * orderInfo string.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of intentionOrder/pay. data.orderInfo is the Alipay order string when channel is ali.
 */
public class OrderPayStateBean extends BaseResult {
    private int code;
    private String msg;
    private String businessCode;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * data, and with it orderInfo, is null when the answer has no data part. A caller must check
     * this before using it.
     */
    public static class DataBean {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
