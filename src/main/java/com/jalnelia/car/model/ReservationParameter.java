/*
 * Gathers what a car-viewing appointment request needs: the customer's name and telephone, a GPS
 * address string, the chosen car id, and the financing choice of down payment, monthly payment and
 * period count. Every value is a String with no validation here, so any check on format or range
 * is left to callers.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * 预约看车
 */
public class ReservationParameter extends BaseResult {

    /**
     * A single string for the location; no coordinate format is imposed here.
     */
    private String addressGps;
    private String carId;
    private String downPaymentMoney;
    private String monthlyPayment;
    private String periodCnt;
    private String name;
    private String telephone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressGps() {
        return addressGps;
    }

    public void setAddressGps(String addressGps) {
        this.addressGps = addressGps;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDownPaymentMoney() {
        return downPaymentMoney;
    }

    public void setDownPaymentMoney(String downPaymentMoney) {
        this.downPaymentMoney = downPaymentMoney;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public String getPeriodCnt() {
        return periodCnt;
    }

    public void setPeriodCnt(String periodCnt) {
        this.periodCnt = periodCnt;
    }
}
