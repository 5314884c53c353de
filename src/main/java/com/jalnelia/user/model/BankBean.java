/*
 * Carries the reply that names a card's bank: code and msg with a DataBean of bankCode and
 * bankName, all read only through getters.
 */
package com.jalnelia.user.model;

/**
 * Response of distinguishBank: the bank a card number belongs to.
 */
public class BankBean {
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
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
