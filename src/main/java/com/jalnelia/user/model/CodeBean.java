package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of the send-code calls.
 */
public class CodeBean extends BaseResult {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
