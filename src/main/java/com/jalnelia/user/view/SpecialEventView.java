/*
 * Receives the special event bean when it loads, or a failure message otherwise.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.SpecialEventBean;

public interface SpecialEventView extends AppView {

    void getSpecialEventSuccess(SpecialEventBean specialEventBean);

    void onFailed(String msg);

}
