/*
 * Receives the bank info bean, or a failure message when loading fails.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.MyBankBean;

public interface MyBankView extends AppView {

    void getBankInfoSuccess(MyBankBean myBankBean);

    void onFailed(String msg);

}
