/*
 * Receives the feedback submission outcome: a no-data bean, or a failure message.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;

public interface FeedbackView extends AppView {

    void feedbackSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

}
