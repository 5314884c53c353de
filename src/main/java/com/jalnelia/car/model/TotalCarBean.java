/*
 * Response wrapping one total car count, held as a string in totalSize and returned without
 * parsing.
 */
package com.jalnelia.car.model;

public class TotalCarBean extends BaseResponse {
    private TotalCarCount data;

    public TotalCarCount getData() {
        return data;
    }

    public void setData(TotalCarCount data) {
        this.data = data;
    }

    public static class TotalCarCount {
        String totalSize;

        public String getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(String totalSize) {
            this.totalSize = totalSize;
        }
    }
}
