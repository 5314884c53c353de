/*
 * Callbacks for the card-binding flow: bank recognition, sending a bind code, binding, and quota
 * lookup. Recognition and code sending report failure through their own methods, while binding and
 * quota share onFailed.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.BankBean;
import com.jalnelia.user.model.BankQuotaBean;

public interface BindBankCardView extends AppView {

    void distinguishBankSuccess(BankBean bankBean);

    void distinguishFailed(String msg);

    void getBindBankCodeSuccess(BackNoDataBean bean);

    void getBindBankCodeFailed(String msg);

    void bindSuccess(BackNoDataBean bean);

    void getBankQuotaSuccess(BankQuotaBean bankQuotaBean);

    void onFailed(String msg);
}
