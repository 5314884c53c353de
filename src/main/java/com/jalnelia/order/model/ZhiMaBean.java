/*
 * Read-only reply filled by reflection. The page address sits in data.url, so callers check data
 * for null before calling getUrl.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of antCredit: the credit authorisation page.
 */
public class ZhiMaBean extends BaseResult {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
