/*
 * Request body for a lead: the id and name of the chosen brand and series, the contact's telephone
 * and name, and a gpsAddress, all held as strings with no checks in this class.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

/**
 * Lead left for an intended brand and series.
 */
public class SubmitIntentBrandParameter extends BaseResult {

    /**
     * carBrandId and brand describe the same brand twice, once as an id and once as a name, and
     * the same holds for carSeriesId and series; nothing here keeps the two in step.
     */
    private String carBrandId;
    private String carSeriesId;
    private String brand;
    private String series;
    /**
     * The number is stored exactly as it is passed; no format check happens in this class.
     */
    private String telephone;
    private String name;
    /**
     * A single text field; the position is not split into coordinates here.
     */
    private String gpsAddress;

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }
}
