/*
 * Response whose data is a list of sale stores, each a flat set of string fields plus a default
 * flag, with no logic beyond getters and setters.
 */
package com.jalnelia.car.model;

import java.util.List;

public class StoreListResponse extends BaseResponse {

    /**
     * Null when the response carries no list; getData returns the list as is, not a copy.
     */
    private List<SaleStoreBean> data;

    public List<SaleStoreBean> getData() {
        return data;
    }

    public void setData(List<SaleStoreBean> data) {
        this.data = data;
    }

    public static class SaleStoreBean {
        private String detailAddress;
        /**
         * Kept as text, not a number, so sorting or comparing by distance needs parsing first.
         */
        private String distance;
        private String francTelephone;
        private String franchiseeName;
        private String id;
        /**
         * The whole location is kept in one string, and nothing in this class splits it.
         */
        private String latlon;
        private String headerCode;
        /**
         * Primitive, so it reads false when never set.
         */
        private boolean flagDefault;

        public boolean isFlagDefault() {
            return flagDefault;
        }

        public void setFlagDefault(boolean flagDefault) {
            this.flagDefault = flagDefault;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFrancTelephone() {
            return francTelephone;
        }

        public void setFrancTelephone(String francTelephone) {
            this.francTelephone = francTelephone;
        }

        public String getFranchiseeName() {
            return franchiseeName;
        }

        public void setFranchiseeName(String franchiseeName) {
            this.franchiseeName = franchiseeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLatlon() {
            return latlon;
        }

        public void setLatlon(String latlon) {
            this.latlon = latlon;
        }

        public String getHeaderCode() {
            return headerCode;
        }

        public void setHeaderCode(String headerCode) {
            this.headerCode = headerCode;
        }
    }

}
