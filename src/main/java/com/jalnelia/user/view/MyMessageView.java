/*
 * Receives the my-message bean, or a message string when loading fails.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.MyMessageBean;

public interface MyMessageView extends AppView {
    void getMyMessageSuccess(MyMessageBean myMessageBean);

    void onFailed(String msg);
}
