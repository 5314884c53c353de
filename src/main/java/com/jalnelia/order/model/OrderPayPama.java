/*
 * Carries the inputs for one payment step: channel, optionState, verifyCode, memberBankId and
 * orderId. Setters store them as given, with no checks.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

public class OrderPayPama extends BaseResult {

    /**
     * channel	String	Y	WX; ALI;YEEPAY
     * optionState	String	Y	1 下定  2-首期支付 3-提车提醒 4-三方代扣 5-租赁合同
     * verifyCode	String	Y	验证码
     * memberBankId	String ??	支付的银行卡号
     * orderId
     * */
    private String	channel;
    /**
     * optionState is a plain String; nothing here checks it against the listed options, so any
     * text, including null, is stored.
     */
    private String	optionState;
    private String	verifyCode ;
    private String  memberBankId;
    /**
     * orderId is unset until its setter is called, so a caller must set it along with the other
     * inputs before use.
     */
    private String orderId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOptionState() {
        return optionState;
    }

    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMemberBankId() {
        return memberBankId;
    }

    public void setMemberBankId(String memberBankId) {
        this.memberBankId = memberBankId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
