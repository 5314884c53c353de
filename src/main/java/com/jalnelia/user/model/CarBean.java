/*
 * Request body holding only the carId to send.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of unStarCar.
 */
public class CarBean extends BaseResult {
    private String carId;

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
