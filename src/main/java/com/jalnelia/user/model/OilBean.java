/*
 * Carries the fuel card reply: code and msg with a DataBean of card number, card type, idCard and
 * holder name.
 */
package com.jalnelia.user.model;

/**
 * Response of memberFuelCard/info.
 */
public class OilBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fuelCardNo;
        /**
         * fuelCardType is a string code, the same kind of value that AwardInformationActivity
         * reads from its bundle and compares with "2".
         */
        private String fuelCardType;
        private String idCard;
        private String name;

        public String getFuelCardNo() {
            return fuelCardNo;
        }

        public String getFuelCardType() {
            return fuelCardType;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getName() {
            return name;
        }
    }
}
