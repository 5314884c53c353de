/*
 * Holds one car listing as Gson fills it from JSON: each @SerializedName maps an upstream key onto
 * a field, and unannotated fields bind only to keys spelled exactly like the field. Gson runs the
 * no-argument constructor, so any field whose key is missing keeps its initial value. The picture
 * path is kept as received, and getPicUrl joins it onto Config.imageUrl() for display.
 */
package com.jalnelia;

import com.google.gson.annotations.SerializedName;
import com.jalnelia.cofig.Config;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String or a double.
 */
public class CarItem implements Serializable {

    @SerializedName("MODEL_MC")
    private String carName = "日产轩逸 2018款 1.6XV CTV尊享版";
    @SerializedName("PRICE")
    private String guidePrice = "5万";
    @SerializedName("SFJE")
    private String firstPay = "2万";
    @SerializedName("YG")
    private String monthlyPay = "3000元";
    private String carNameDetail = "1.6XV CVT尊享版";
    @SerializedName("IMG_PATH")
    private String picUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1523943094204&di=099e2a7169296712061636f4a7f81c88&imgtype=0&src=http%3A%2F%2Fimg1.gtimg.com%2Fdatalib_img%2Fcarbodycolor%2Fpic%2Finfo%2F2011-11-01%2F2011110116164250345852.jpg";

    /**
     * Stays null when the JSON has no "QX" key.
     */
    @SerializedName("QX")
    private String timeLength;

    /**
     * Stays 0.0 when the JSON has no "SFBL" key.
     */
    @SerializedName("SFBL")
    private double firstPayPercent;

    /**
     * These upper-case fields bind by their own names, so renaming one breaks parsing of that key.
     */
    private String CX_ID;

    private String BARAND_MC;
    private String SERIES_MC;
    private String LEVELID;

    public CarItem() {
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getMonthlyPay() {
        return monthlyPay;
    }

    public void setMonthlyPay(String monthlyPay) {
        this.monthlyPay = monthlyPay;
    }

    public String getCarNameDetail() {
        return carNameDetail;
    }

    public void setCarNameDetail(String carNameDetail) {
        this.carNameDetail = carNameDetail;
    }

    public String getPicUrl() {
        // Plain concatenation with no separator added: a base of "B" and a path of "a.jpg" give
        // "Ba.jpg", and a null path gives the base followed by "null".
        return Config.imageUrl() + picUrl;
    }

    /**
     * Returns the stored path without the Config.imageUrl() prefix that getPicUrl adds.
     */
    public String getIMG_PATH() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public double getFirstPayPercent() {
        return firstPayPercent;
    }

    public void setFirstPayPercent(double firstPayPercent) {
        this.firstPayPercent = firstPayPercent;
    }

    public String getBARAND_MC() {
        return BARAND_MC;
    }

    public void setBARAND_MC(String BARAND_MC) {
        this.BARAND_MC = BARAND_MC;
    }

    public String getSERIES_MC() {
        return SERIES_MC;
    }

    public void setSERIES_MC(String SERIES_MC) {
        this.SERIES_MC = SERIES_MC;
    }

    public String getCX_ID() {
        return CX_ID;
    }

    public void setCX_ID(String CX_ID) {
        this.CX_ID = CX_ID;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String LEVELID) {
        this.LEVELID = LEVELID;
    }
}
