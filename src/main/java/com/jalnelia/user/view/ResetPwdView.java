/*
 * Collects the callbacks for setting a code, setting a new password, registration, fast-login
 * password setup, login and user info, so that one screen can handle each of these results. Every
 * failure arrives through onFailed as a string.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.FastLoginSetPwdBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;

public interface ResetPwdView extends AppView {
    void pcSetCodeSuccess(BackNoDataBean backNoDataBean);

    void setNewPwdSuccess(BackNoDataBean backNoDataBean);

    void registerSuccess(BackNoDataBean backNoDataBean);

    void fastLoginSetPwdSuccess(FastLoginSetPwdBean bean);

    /**
     * These login and user-info callbacks have the same names as those in LoginView.
     */
    void loginSuccess(LoginSuccessBean bean);

    void getUserInforSuccess(UserInfoBean infoBean);

    void onFailed(String str);
}
