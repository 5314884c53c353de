/*
 * Read-only reply filled by reflection, holding an int code, a message and the card in data, whose
 * four fields are all text.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * The user's bound bank card (memberBank/info).
 */
public class YinhangkaxinxiBean extends BaseResult {
    private int code;
    private String msg;
    /**
     * This is null when the reply carries no data, so read code first and check data before using
     * its getters.
     */
    private DataBean data;

    public int getCode() {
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
        private String accountId;
        private String bankCode;
        private String bankName;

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
    }
}
