/*
 * Carries the bound-card reply: code and msg with a DataBean of the record id, accountId, bank
 * code and name, and mobile.
 */
package com.jalnelia.user.model;

/**
 * Response of memberBank/info; id is empty when no card is bound.
 */
public class MyBankBean {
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
        private String id;
        /**
         * accountId has the same field name that the request beans BindBankCardBean and QuotaBean
         * send.
         */
        private String accountId;
        private String bankCode;
        private String bankName;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
