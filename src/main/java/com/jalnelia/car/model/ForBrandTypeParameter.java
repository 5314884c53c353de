/*
 * Request body naming one brand by a numeric id; an unset brandId reads as 0.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

public class ForBrandTypeParameter extends BaseResult {

    private int brandId;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
}
