/*
 * Holds agreementType, imageData and orderNo as plain strings, each null until set.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

public class SigninfoPama extends BaseResult{
    private String agreementType;
    /**
     * Image content is held as text, not bytes, with no size or format check here.
     */
    private String imageData;
    private String orderNo;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
