/*
 * Reply listing the order types: an int code, a message and a businessCode, then
 * data.carPriceTypeDTOList, whose entries pair a value with a description.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Order types the price enquiry offers (value/desc).
 */
public class OrderTypeBean {

    private int code;
    private String msg;
    /**
     * A second status field next to code, as in InqueryCarResultDataBean; this class checks
     * neither.
     */
    private String businessCode;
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

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setCarPriceTypeDTOList is called, so a reply without types is not an
         * empty list.
         */
        private List<CarPriceTypeDTOListBean> carPriceTypeDTOList;

        public List<CarPriceTypeDTOListBean> getCarPriceTypeDTOList() {
            return carPriceTypeDTOList;
        }

        public void setCarPriceTypeDTOList(List<CarPriceTypeDTOListBean> carPriceTypeDTOList) {
            this.carPriceTypeDTOList = carPriceTypeDTOList;
        }

        public static class CarPriceTypeDTOListBean {

            /**
             * Both value and desc are strings, the same pairing that NewCarQueryBean holds in
             * orderType and orderTypeDesc.
             */
            private String value;
            private String desc;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
