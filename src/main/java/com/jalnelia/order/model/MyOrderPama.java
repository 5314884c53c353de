package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of the order detail call.
 */
public class MyOrderPama extends BaseResult {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
