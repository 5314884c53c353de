/*
 * Request body carrying accountId, mobile and verifyCode. It has setters only, so callers fill it
 * and nothing in this class reads the fields back.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of memberBank/advance.
 */
public class BindBankCardBean extends BaseResult {
    private String accountId;
    private String mobile;
    private String verifyCode;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
