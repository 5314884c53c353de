/*
 * Receives the results of sending and verifying a password-reset code, with one failure callback
 * shared by both steps.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface ResetPwdGetCodeView extends AppView {

    void pcSendCodeSuccess(BackNoDataBean backNoDataBean);

    void pcVerifyCodeSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String str);

}
