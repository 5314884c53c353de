/*
 * Request body with a single String seriesId; CarSeriesDataBean gives that id as an int.
 */
package com.jalnelia.car.model;

public class CarModleRequestBody {

    private String seriesId;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
