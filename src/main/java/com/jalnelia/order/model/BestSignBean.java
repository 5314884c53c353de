/*
 * Holds an answer with a numeric code, a message and the data for a face-check session. There are
 * no setters, so the private fields can only be filled by reflection, as a JSON parser does.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Face-check order data from bodyDetection/bestSign.
 */
public class BestSignBean extends BaseResult {
    /**
     * code is an int here, so when the answer leaves it out it reads as 0, not null.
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

    /**
     * Holds four strings, and each one is null when the answer leaves it out.
     */
    public static class DataBean {
        private String faceAuthSign;
        private String orderNo;
        private String randomStr;
        private String webankUserId;

        public String getFaceAuthSign() {
            return faceAuthSign;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRandomStr() {
            return randomStr;
        }

        public String getWebankUserId() {
            return webankUserId;
        }
    }
}
