/*
 * Reply of the popular-brand query: an int code and a message, then data.carLibBrandList with one
 * entry per brand holding its id, name and logo.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Popular brands of the price enquiry.
 */
public class HotQueryCarBean {

    /**
     * An int here, while InformationContentBean and InformationTitleBean keep their code as a
     * String; this class compares it with nothing.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setCarLibBrandList is called, so a reply without brands is not an empty
         * list.
         */
        private List<CarLibBrandListBean> carLibBrandList;

        public List<CarLibBrandListBean> getCarLibBrandList() {
            return carLibBrandList;
        }

        public void setCarLibBrandList(List<CarLibBrandListBean> carLibBrandList) {
            this.carLibBrandList = carLibBrandList;
        }

        public static class CarLibBrandListBean {

            /**
             * The brand id arrives as text, while ForBrandTypeParameter takes an int brandId, so
             * moving a brand from here into that request takes a parse.
             */
            private String carBrandId;
            private String carBrandName;
            /**
             * The logo is kept as the path string received.
             */
            private String logo;

            public String getCarBrandId() {
                return carBrandId;
            }

            public void setCarBrandId(String carBrandId) {
                this.carBrandId = carBrandId;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
