/*
 * Callbacks for the main screen: update dialog data, the results of user info updates, login info,
 * image upload, personal center and icon loads, and a failure path carrying a message.
 */
package com.jalnelia.home.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;

public interface MainView extends AppView{

    void showUpdateDialog(VersionUpdateInfoBean.DataBean data);

    void updateInfoSuccess(BackNoDataBean noDataBean);
    void onFailed(String msg);

    void getLoginInfoSuccess(UserInfoBean userInfoBean);

    void getUploadImageSuccess(UploadImageBean uploadImageBean);

    void getPersonCenterSuccess(PersonCenterBean person);

    void getIconSuccess(MainIconBean iconBean);
}
