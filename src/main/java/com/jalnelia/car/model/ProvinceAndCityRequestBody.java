/*
 * Carries the query fields for a region lookup request. All four are strings, including
 * isBrandCity and orderType, and any field never set stays null.
 */
package com.jalnelia.car.model;

public class ProvinceAndCityRequestBody {

    private String cityCodeFather;
    private String cityShort;
    /**
     * Held as text rather than a boolean, so callers pass the exact value the request expects.
     */
    private String isBrandCity;
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCityCodeFather() {
        return cityCodeFather;
    }

    public void setCityCodeFather(String cityCodeFather) {
        this.cityCodeFather = cityCodeFather;
    }

    public String getCityShort() {
        return cityShort;
    }

    public void setCityShort(String cityShort) {
        this.cityShort = cityShort;
    }

    public String getIsBrandCity() {
        return isBrandCity;
    }

    public void setIsBrandCity(String isBrandCity) {
        this.isBrandCity = isBrandCity;
    }
}
