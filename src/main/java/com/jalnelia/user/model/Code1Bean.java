/*
 * Request body holding a single code, set through setCode.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of pcVerifyCode.
 */
public class Code1Bean extends BaseResult {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
