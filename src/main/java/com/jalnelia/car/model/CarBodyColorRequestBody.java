/*
 * Carries one String carId, read and written through its getter and setter.
 */
package com.jalnelia.car.model;

public class CarBodyColorRequestBody {

    private String carId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
