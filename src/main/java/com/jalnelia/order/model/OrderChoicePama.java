/*
 * Request body whose single carId is set through its setter and is null until then.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of getOrderChoice.
 */
public class OrderChoicePama extends BaseResult {
    private String carId;

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
