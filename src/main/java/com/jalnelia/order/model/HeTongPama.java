/*
 * Request body of three strings, agreementType, orderNo and operateType, set through setters only.
 * None of them has a default value or any check.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of the contract call.
 */
public class HeTongPama extends BaseResult {
    private String agreementType;
    private String orderNo;
    private String operateType;

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
