/*
 * Receives the add-oil-info outcome: a no-data bean on success, or a failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface AddOilInfoView extends AppView {

    void addOilInfoSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

}
