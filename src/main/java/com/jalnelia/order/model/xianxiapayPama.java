/*
 * Carries two Strings, orderId and payImage, on top of BaseResult, each read and written only
 * through plain accessors.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

public class xianxiapayPama extends BaseResult {
    /**
     * orderId  : 订单id
     payImage : 凭证图片
     */
    private String orderId;
    private String payImage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayImage() {
        return payImage;
    }

    public void setPayImage(String payImage) {
        this.payImage = payImage;
    }
}
