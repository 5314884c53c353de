/*
 * Callbacks for password recovery: one when a code is sent, one when a set-password code is
 * verified, and a shared failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface ForgetPwdView extends AppView {
    void getCodeSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

    void verifySetPwdCodeSuccess(BackNoDataBean backNoDataBean);
}
