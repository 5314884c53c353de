/*
 * Unbind-card callbacks. Code sending shares onFailed, while the unbind itself reports failure
 * separately. This interface does not extend AppView.
 */
package com.jalnelia.user.view;

import com.jalnelia.bean.BackNoDataBean;

public interface UnBindBankView {

    void getUnBindBankCodeSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

    void unBindSuccess(BackNoDataBean bean);

    void unBindFailed(String str);

}
