/*
 * Request body holding only orderId, which stays null if setOrderId is never called.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of toCancelPay.
 */
public class CancleRequestBody extends BaseResult {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
