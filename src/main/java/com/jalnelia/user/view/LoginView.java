/*
 * Callbacks for login. Sending a code, the login result and the user info each arrive through
 * their own method. Every failure is reported as one message string.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;

public interface LoginView extends AppView {
    void getCodeSuccess(BackNoDataBean backNoDataBean);
    void loginSuccess(LoginSuccessBean bean);
    void getUserInforSuccess(UserInfoBean userInfoBean);
    void onFailed(String msg);
}
