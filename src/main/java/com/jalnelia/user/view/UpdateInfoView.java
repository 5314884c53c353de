/*
 * Receives the info-update outcome: a no-data bean, or a failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface UpdateInfoView extends AppView {

    void updateInfoSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String str);

}
