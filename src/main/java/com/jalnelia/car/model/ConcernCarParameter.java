/*
 * Request body about one car: carId names the car, and the other six fields describe it by brand,
 * series and type name, a list image and the two payment texts.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * Follow / unfollow a car; the unfollow call sends the car id alone.
 */
public class ConcernCarParameter extends BaseResult {

    /**
     * The car id is a String here, while NewCarQueryBean's record id is an int.
     */
    private String carId;
    private String carBrandName;
    private String carSeriesName;
    private String carTypeName;
    /**
     * Image path kept as text; no host prefix is added in this class.
     */
    private String carListImg;
    /**
     * Both payment amounts are kept as strings just as received, so any arithmetic over them needs
     * parsing first; this pair matches downPayment and monthlyPayment in HomeBean's sector items.
     */
    private String downPayment;
    private String monthlySupply;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarListImg() {
        return carListImg;
    }

    public void setCarListImg(String carListImg) {
        this.carListImg = carListImg;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMonthlySupply() {
        return monthlySupply;
    }

    public void setMonthlySupply(String monthlySupply) {
        this.monthlySupply = monthlySupply;
    }
}
