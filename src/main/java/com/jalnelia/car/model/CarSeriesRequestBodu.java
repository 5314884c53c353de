/*
 * Holds one brand id string in a field named brandId, read and written through getCarBrandId and
 * setCarBrandId.
 */
package com.jalnelia.car.model;

public class CarSeriesRequestBodu {

    private String brandId;

    public String getCarBrandId() {
        return brandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.brandId = carBrandId;
    }
}
