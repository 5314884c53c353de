/*
 * Callbacks for registration codes: one when a code is sent, one when it is verified, and a
 * failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface RegisterView extends AppView {
    void getCodeSuccess(BackNoDataBean backNoDataBean);
    void onFailed(String msg);

    void verifyRegisterCode(BackNoDataBean backNoDataBean);
}
