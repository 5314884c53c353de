package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of the repayment plan calls.
 */
public class HuanKuanPama extends BaseResult {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
