/*
 * Receives the results of two separate fetches, answer types and answer content. Each has its own
 * success callback, and both share one onFailed for error messages.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.AnswerContentBean;
import com.jalnelia.user.model.AnswerTypeBean;

public interface AnswerNewView extends AppView {

    void getAnswerTypeSuccess(AnswerTypeBean answerTypeBean);

    void getAnswerContentSuccess(AnswerContentBean answerContentBean);

    void onFailed(String msg);

}
