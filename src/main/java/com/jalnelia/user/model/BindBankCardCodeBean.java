/*
 * Collects the card's accountId and accountName, the bank code and name, the mobile and the userId
 * for one request. Like the other request beans, it extends BaseResult and exposes setters only.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of memberBank/advanceSend.
 */
public class BindBankCardCodeBean extends BaseResult {
    private String accountId;
    private String accountName;
    private String bankCode;
    private String bankName;
    private String mobile;
    private String userId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
