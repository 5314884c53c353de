package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of the contract call: the address of the agreement to show or sign.
 */
public class SignHeTong extends BaseResult {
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
        private String agreementUrl;

        public String getAgreementUrl() {
            return agreementUrl;
        }
    }
}
