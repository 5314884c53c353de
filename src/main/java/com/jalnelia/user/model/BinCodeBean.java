/*
 * Result bean that extends BaseResult with one extra string field, binCode, reached through its
 * getter and setter.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class BinCodeBean extends BaseResult {

    private String binCode;

    public String getBinCode() {
        return binCode;
    }

    public void setBinCode(String binCode) {
        this.binCode = binCode;
    }
}
