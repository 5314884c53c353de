/*
 * Request body pairing the telephone with the code received on it. The caller sets both before
 * sending.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of verifyRegisterCode.
 */
public class VerifyRegisterCodeBean extends BaseResult {
    private String telephone;
    private String code;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
