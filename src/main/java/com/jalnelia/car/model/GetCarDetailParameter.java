/*
 * Request body for one car's detail, carrying the city and an optional position.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

public class GetCarDetailParameter extends BaseResult {

    private String carId;
    private String city;
    /**
     * Boxed Double, so latitude and longitude can stay null when no position is known, unlike
     * StoreListParameter's primitive doubles.
     */
    private Double lat;
    private Double lon;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
