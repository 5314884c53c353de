/*
 * Request body carrying just the accountId whose supported banks and limits are wanted.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of memberBank/supportBank.
 */
public class QuotaBean extends BaseResult {
    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
