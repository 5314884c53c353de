package com.jalnelia.order.presenter;

import com.jalnelia.base.BaseResult;

/**
 * Body of the two-step order cancel: optionState "0" sends the code, "1" cancels.
 */
public class QuxiaoOrderPama extends BaseResult {
    private String orderId;
    private String optionState;
    private String verifyCode;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
