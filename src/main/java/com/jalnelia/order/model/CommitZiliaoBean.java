package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of submitInformation; code and msg go on to the result screen.
 */
public class CommitZiliaoBean extends BaseResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
