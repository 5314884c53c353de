/*
 * Wraps a brand's series in a String code, msg and a data list, each series holding an int id, a
 * name and its factory. The list itself is flat: each series only names its factory, so grouping
 * means collecting series with equal factory strings.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Series of one brand, grouped by factory on screen.
 */
public class CarSeriesDataBean {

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

    public static class DataBean {

        /**
         * An int here, while CarModleRequestBody and CarModleBean hold series ids as Strings, so
         * asking for a series' models means converting the id, e.g. 42 becomes "42".
         */
        private int carSeriesId;
        private String carSeriesName;
        private String factory;

        public int getCarSeriesId() {
            return carSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }
    }
}
