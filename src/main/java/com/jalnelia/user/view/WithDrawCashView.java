/*
 * Withdrawal callbacks. Code sending shares onFailed, while the withdrawal reports success without
 * data and reports failure through its own method.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface WithDrawCashView extends AppView {

    void getCodeSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

    void withDrawCashSuccess();

    void withDrawCashFailed(String str);

}
