/*
 * Receives the answer bean when the fetch succeeds, or a failure message otherwise.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.AnswerBean;

public interface AnswerView extends AppView {
    void getAnswerSuccess(AnswerBean answerBean);

    void onFailed(String msg);
}
