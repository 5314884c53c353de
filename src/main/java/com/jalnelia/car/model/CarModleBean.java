/*
 * Wraps a series' models in a String code, msg and a data list. Each model repeats its brand and
 * series ids and names next to its own id, name, year and factory price. Because every model
 * carries its brand and series, one item holds every value needed for the brand, series and model
 * pairs of an enquiry.
 */
package com.jalnelia.car.model;

import java.io.Serializable;
import java.util.List;

/**
 * Car models of a series (also the result of the series/model search). The list travels in a
 * Bundle, so its items are Serializable.
 */
public class CarModleBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only DataBean implements Serializable, not the outer class, so the items can go into a
     * Bundle but the whole response cannot.
     */
    public static class DataBean implements Serializable {

        /**
         * carModelId is an int, while the brand and series ids beside it are Strings;
         * CarInqueryRequestBody wants all three as Strings.
         */
        private int carModelId;
        private String carModelName;
        private String year;
        /**
         * The factory price stays a String, unlike CarBean's double prices, so it is shown as sent
         * and any arithmetic needs parsing first.
         */
        private String factoryPrice;
        private String carBrandId;
        private String carBrandName;
        private String carSeriesId;
        private String carSeriesName;

        public int getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(int carModelId) {
            this.carModelId = carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public void setFactoryPrice(String factoryPrice) {
            this.factoryPrice = factoryPrice;
        }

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

        public String getCarSeriesId() {
            return carSeriesId;
        }

        public void setCarSeriesId(String carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }
    }
}
