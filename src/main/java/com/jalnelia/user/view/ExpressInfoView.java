/*
 * Receives the outcome of adding express info: a no-data bean on success, or a failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface ExpressInfoView extends AppView {

    void addExpressInfoSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

}
