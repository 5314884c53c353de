/*
 * Holds the answer naming the transfer account: an int code, a message, and a DataBean with the
 * receiving company, its bank and the account number. All of these are read through getters.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * The company account an offline payment is transferred to.
 */
public class CompanyInfo extends BaseResult {
    /**
     * An int code reads as 0 when the answer leaves it out.
     */
    private int code;
    private String msg;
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
        private String assetCompany;
        private String bankName;
        private String account;

        public String getAssetCompany() {
            return assetCompany;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccount() {
            return account;
        }
    }
}
