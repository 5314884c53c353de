/*
 * Carries the followed-cars reply: code, msg and a list of DataBean cars. Each car has its id,
 * image URL, series and type names, and the down payment and monthly payment.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of the followed-cars list.
 */
public class MyAttentionBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String carId;
        private String carImgUrl;
        private String carSeriesName;
        private String carTypeName;
        /**
         * The money fields stay Strings as received, so they can be shown directly but must be
         * parsed before any arithmetic.
         */
        private String downPaymentMoney;
        private String monthlyPayment;

        public String getCarId() {
            return carId;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getDownPaymentMoney() {
            return downPaymentMoney;
        }

        public String getMonthlyPayment() {
            return monthlyPayment;
        }
    }
}
