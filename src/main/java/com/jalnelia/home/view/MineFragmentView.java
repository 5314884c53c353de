/*
 * Declares the same callbacks as MainView for the mine fragment; because it is a separate type,
 * changes to one interface do not reach the other.
 */
package com.jalnelia.home.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;

public interface MineFragmentView extends AppView {

    void showUpdateDialog(VersionUpdateInfoBean.DataBean data);

    void updateInfoSuccess(BackNoDataBean noDataBean);
    void onFailed(String msg);

    void getLoginInfoSuccess(UserInfoBean userInfoBean);

    void getUploadImageSuccess(UploadImageBean uploadImageBean);

    void getPersonCenterSuccess(PersonCenterBean person);

    void getIconSuccess(MainIconBean iconBean);
}
