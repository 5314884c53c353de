/*
 * Request body with province, city and telephone, all strings, with no field checked here.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * Consultation request left for the stores of a city.
 */
public class SubmitStoreParameter extends BaseResult {

    private String province;
    private String city;
    /**
     * The same unchecked telephone field as in SubmitIntentBrandParameter.
     */
    private String telephone;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
