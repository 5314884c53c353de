/*
 * Takes a bank quota result or a failure message; unlike most siblings, it does not extend
 * AppView.
 */
package com.jalnelia.user.view;

import com.jalnelia.user.model.BankQuotaBean;

public interface BankQuotaView {

    void getBankQuotaSuccess(BankQuotaBean bankQuotaBean);

    void onFailed(String msg);
}
