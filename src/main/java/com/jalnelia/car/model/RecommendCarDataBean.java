/*
 * Models the same recommended-car reply shape as a typed variant. The status code, car id and both
 * payment amounts are ints, while names, image fields and the label stay strings. Reading these
 * values through the getters needs no parsing, but an int can only hold whole numbers within its
 * range.
 */
package com.jalnelia.car.model;

import java.util.List;

public class RecommendCarDataBean {

    private String businessCode;
    /**
     * Defaults to 0 when the reply has no code key, so 0 cannot be told apart from a missing code.
     */
    private int code;
    /**
     * This is null when the reply has no data, so callers check it before reading the list.
     */
    private DataBean data;
    private String msg;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private List<CarLibListBean> carLibList;

        public List<CarLibListBean> getCarLibList() {
            return carLibList;
        }

        public void setCarLibList(List<CarLibListBean> carLibList) {
            this.carLibList = carLibList;
        }

        /**
         * One recommended car with a numeric id and numeric payment figures; the remaining fields
         * are display text kept as received.
         */
        public static class CarLibListBean {

            private String carBrandName;
            /**
             * Int fields start at 0, so a car whose id key is missing reads as id 0.
             */
            private int carId;
            private String carSeriesName;
            private String carTypeName;
            /**
             * With Gson, a fractional value such as 1999.5 or an out-of-range number in these keys
             * makes parsing fail instead of being rounded.
             */
            private int downPayment;
            /**
             * imgPath and labelImg are plain strings with no format check.
             */
            private String imgPath;
            private String labelImg;
            private String labelName;
            private int monthlyPayment;

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public String getCarSeriesName() {
                return carSeriesName;
            }

            public void setCarSeriesName(String carSeriesName) {
                this.carSeriesName = carSeriesName;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public int getDownPayment() {
                return downPayment;
            }

            public void setDownPayment(int downPayment) {
                this.downPayment = downPayment;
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

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public int getMonthlyPayment() {
                return monthlyPayment;
            }

            public void setMonthlyPayment(int monthlyPayment) {
                this.monthlyPayment = monthlyPayment;
            }
        }
    }
}
