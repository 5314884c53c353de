/*
 * Receives the bank card list as a list of beans, or a message when loading fails.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.BankCardBean;

import java.util.List;

public interface BankCardListView extends AppView {

    void getBankCardListDataSuccess(List<BankCardBean> list);

    void onFailed(String msg);

}
