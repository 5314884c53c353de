package com.jalnelia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A followed car: names, prices and picture in the list service's keys.
 */
public class MyFollow {
    private String CX_ID;
    @SerializedName("BARAND_MC")
    private String carName;
    @SerializedName("SERIES_MC")
    private String carNameDetail;
    private String MODEL_MC;
    private String LEVELID;
    @SerializedName("PRICE")
    private String guidePrice;
    @SerializedName("SFJE")
    private String firstPay;
    @SerializedName("YG")
    private String monthlyPay;
    @SerializedName("IMG_PATH")
    private String picUrl;
    /** Every car of this list is followed until the user cancels it. */
    private boolean followState = true;
    /** The car is no longer on offer. */
    private boolean timeState;

    public String getCX_ID() {
        return CX_ID;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarNameDetail() {
        return carNameDetail;
    }

    public String getMODEL_MC() {
        return MODEL_MC;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public String getMonthlyPay() {
        return monthlyPay;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isFollowState() {
        return followState;
    }

    public boolean isTimeState() {
        return timeState;
    }
}
