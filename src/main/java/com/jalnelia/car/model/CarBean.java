/*
 * Holds a car list page in an envelope of a numeric code and msg, with data holding the rows and a
 * total count. Each row gives the car's id, its brand and type names, a picture path and a label
 * image path, and three prices as doubles. Every field has a getter and setter, and toString()
 * turns the whole page, nested rows included, into JSON.
 */
package com.jalnelia.car.model;

import com.google.gson.Gson;
import java.util.List;

/**
 * One page of the car list search.
 */
public class CarBean {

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

    /**
     * Builds a new Gson on each call. Gson by default leaves out null fields, so a page without
     * data prints only code, and msg only when it is set.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataBean {

        private List<RowsBean> rows;
        /**
         * Kept apart from rows, so it need not equal rows.size(); a page of 10 rows can come with
         * a totalSize of 37.
         */
        private int totalSize;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public static class RowsBean {

            /**
             * The id is a String here, while the brand, series and model beans of this package use
             * int ids.
             */
            private String carId;
            private String carBrandName;
            private String carTypeName;
            private String imgPath;
            private String labelImg;
            /**
             * Prices are doubles, so an unset price reads as 0.0, not null, and a screen cannot
             * tell a missing price from a zero one.
             */
            private double venderPrice;
            private double downPaymentMoney;
            private double monthlyPayment;

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getLabelImg() {
                return labelImg;
            }

            public void setLabelImg(String labelImg) {
                this.labelImg = labelImg;
            }

            public double getVenderPrice() {
                return venderPrice;
            }

            public void setVenderPrice(double venderPrice) {
                this.venderPrice = venderPrice;
            }

            public double getDownPaymentMoney() {
                return downPaymentMoney;
            }

            public void setDownPaymentMoney(double downPaymentMoney) {
                this.downPaymentMoney = downPaymentMoney;
            }

            public double getMonthlyPayment() {
                return monthlyPayment;
            }

            public void setMonthlyPayment(double monthlyPayment) {
                this.monthlyPayment = monthlyPayment;
            }
        }
    }
}
