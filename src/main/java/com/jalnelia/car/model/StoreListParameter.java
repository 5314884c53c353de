/*
 * Request for the stores of a city near a position; city is a String and the coordinates are
 * primitive doubles.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

public class StoreListParameter extends BaseResult {

    private String city;
    /**
     * Primitive doubles, so a missing position reads as 0.0, 0.0 rather than null, unlike
     * GetCarDetailParameter.
     */
    private double lat;
    private double lon;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
