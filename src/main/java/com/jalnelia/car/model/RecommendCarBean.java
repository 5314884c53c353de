/*
 * Models a recommended-car reply: a business code, status code and message at the top, and a data
 * object holding a list of car entries. Every field is a String, including the car id and both
 * payment amounts. Values therefore stay exactly as received, and callers must parse them before
 * doing any arithmetic.
 */
package com.jalnelia.car.model;

import java.util.List;

public class RecommendCarBean {

    private String businessCode;
    /**
     * Kept as text, so status checks compare strings rather than numbers.
     */
    private String code;
    /**
     * This is null when the reply lacks data; getData offers no fallback.
     */
    private DataBean data;
    private String msg;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
        /**
         * This is null when the key is absent from the reply, not an empty list.
         */
        private List<CarLibListBean> carLibList;

        public List<CarLibListBean> getCarLibList() {
            return carLibList;
        }

        public void setCarLibList(List<CarLibListBean> carLibList) {
            this.carLibList = carLibList;
        }

        /**
         * One recommended car as shown in a list: brand, series and type names, two image fields,
         * a label and the payment figures.
         */
        public static class CarLibListBean {

            private String carBrandName;
            private String carId;
            private String carSeriesName;
            private String carTypeName;
            /**
             * Amounts are kept as strings, so separators or decimals pass through unchanged, and
             * an empty or non-numeric value is not rejected here.
             */
            private String downPayment;
            /**
             * Image fields are plain strings with no format check; loading them is left to
             * callers.
             */
            private String imgPath;
            private String labelImg;
            private String labelName;
            private String monthlyPayment;

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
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

            public String getDownPayment() {
                return downPayment;
            }

            public void setDownPayment(String downPayment) {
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

            public String getMonthlyPayment() {
                return monthlyPayment;
            }

            public void setMonthlyPayment(String monthlyPayment) {
                this.monthlyPayment = monthlyPayment;
            }
        }
    }
}
