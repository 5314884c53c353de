/*
 * Read-only reply filled by reflection. A caller finds the order id either in data or, for the
 * business code in the class comment, in msg, so it must check data for null before calling
 * getOrderId.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of intentionOrder/add. With businessCode ORDER_0000 the existing orderId comes in msg.
 */
public class TiJiaoOrderBean extends BaseResult {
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

    public static class DataBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
