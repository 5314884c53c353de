/*
 * Read-only reply holder: the private fields have no setters or constructor, so only reflection,
 * such as a JSON converter, fills them, and a missing data stays null.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of saving the contacts or the credit documents.
 */
public class SaveInfoBean extends BaseResult {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lastedMemo;

        public String getLastedMemo() {
            return lastedMemo;
        }
    }
}
