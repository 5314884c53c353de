/*
 * Response whose data is a list of CarBrand.CarType entries.
 */
package com.jalnelia.car.model;

import java.util.List;

public class TypeForBrandBean extends BaseResponse {
    private List<CarBrand.CarType> data;

    public List<CarBrand.CarType> getData() {
        return data;
    }

    public void setData(List<CarBrand.CarType> data) {
        this.data = data;
    }
}
