/*
 * Holds one response about the user's latest order: a code, a message and a data block with the
 * order id, its state as code and description, a message flag and the car's brand, series and type
 * names. The outer class and DataBean both implement Serializable so the whole object graph can be
 * written out together.
 */
package com.jalnelia.home.model;

import java.io.Serializable;

/**
 * The user's latest order as the mine page shows it; cached on disk, so Serializable.
 */
public class PersonCenterBean implements Serializable {

    /**
     * With no serialVersionUID declared, Java serialization derives one from the class shape, so
     * adding, removing or retyping a field here or in DataBean makes earlier written copies
     * unreadable.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer object also serializes this data field, and a
     * non-serializable field type would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String orderId;
        private String orderStateType;
        private String orderStateDesc;
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean flagMessage;
        private String carBrand;
        private String carSeriesName;
        private String carTypeName;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStateType() {
            return orderStateType;
        }

        public void setOrderStateType(String orderStateType) {
            this.orderStateType = orderStateType;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }

        public boolean isFlagMessage() {
            return flagMessage;
        }

        public void setFlagMessage(boolean flagMessage) {
            this.flagMessage = flagMessage;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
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
    }
}
