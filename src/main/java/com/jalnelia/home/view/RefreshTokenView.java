/*
 * Receives either a refreshed token or a failure message.
 */
package com.jalnelia.home.view;

import com.jalnelia.app.AppView;
import com.jalnelia.home.model.TokenBean;

public interface RefreshTokenView extends AppView {
    void refreshTokenSuccess(TokenBean tokenBean);
    void onFailed(String msg);
}
