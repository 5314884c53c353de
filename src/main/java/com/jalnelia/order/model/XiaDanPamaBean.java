/*
 * Write-only request body with one setter per field and no getters, so only serialization reads
 * it. Every field is a String, amounts and counts included, and any field never set stays null.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of intentionOrder/add (and of its edit): optionState "0" sends the code, "1" places the order.
 */
public class XiaDanPamaBean extends BaseResult {
    /**
     * No setter is required before sending, and the class enforces no combination of fields, so
     * the caller decides which ones each step needs.
     */
    private String orderId;
    private String carBrand;
    private String carSeries;
    private String carType;
    private String carModelId;
    private String francId;
    private String inColorId;
    private String outColorId;
    /**
     * Down payment, ratio, monthly payment and period count all travel as text, so the caller
     * formats them; for example, a period count of 12 is set as "12".
     */
    private String downPaymentMoney;
    private String downPaymentRatio;
    private String monthlyPayment;
    private String periodCnt;
    private String regionCode;
    private String telephone;
    private String name;
    /**
     * This is only text: the two steps are the strings "0" and "1", and the bean does not check
     * the value.
     */
    private String optionState;
    private String verifyCode;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setFrancId(String francId) {
        this.francId = francId;
    }

    public void setInColorId(String inColorId) {
        this.inColorId = inColorId;
    }

    public void setOutColorId(String outColorId) {
        this.outColorId = outColorId;
    }

    public void setDownPaymentMoney(String downPaymentMoney) {
        this.downPaymentMoney = downPaymentMoney;
    }

    public void setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setPeriodCnt(String periodCnt) {
        this.periodCnt = periodCnt;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
