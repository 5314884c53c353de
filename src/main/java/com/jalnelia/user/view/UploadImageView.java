/*
 * Receives the upload result as an image bean, or a failure message on error.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.user.model.UploadImageBean;

public interface UploadImageView extends AppView {

    void getUploadImageSuccess(UploadImageBean uploadImageBean);

    void onFailed(String msg);

}
