/*
 * Receives the break-rules car info bean, or a failure message if the request fails.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.BreakRulesCarInfoBean;

public interface BreakRulesView extends AppView {
    void getCarInfoSuccess(BreakRulesCarInfoBean breakRulesCarInfoBean);

    void onFailed(String msg);
}
