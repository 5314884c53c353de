/*
 * Write-only body carrying just the order id; an orderId that is never set stays null.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of companyAccount.
 */
public class conpanybeanPama extends BaseResult {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
