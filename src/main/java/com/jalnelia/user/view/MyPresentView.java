/*
 * Receives two independent results, the present bean and the oil info bean, with one shared
 * failure callback.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.MyPresentBean;
import com.jalnelia.user.model.OilBean;

public interface MyPresentView extends AppView {

    void getMyPresentSuccess(MyPresentBean myPresentBean);

    void getOilInfoSuccess(OilBean oilBean);

    void onFailed(String msg);

}
