/*
 * Receives the attention list bean and the result of unstarring a car; both requests share
 * onFailed for errors.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.MyAttentionBean;

public interface MyAttentionView extends AppView {
    void getDataSuccess(MyAttentionBean myAttentionBean);

    void onFailed(String msg);

    void unStarCarSuccess(BackNoDataBean backNoDataBean);
}
