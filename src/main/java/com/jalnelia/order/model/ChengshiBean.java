package com.jalnelia.order.model;

/**
 * One city of a province in the order's region choice.
 */
public class ChengshiBean {
    private String cityCode;
    private String cityName;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
