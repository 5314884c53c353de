/*
 * Callbacks and accessors for real-name verification: image upload, ID card check, final
 * authentication, and face verification start. Upload and the ID check have their own failure
 * methods, and other failures share onFailed.
 */
package com.jalnelia.user.view;

import com.jalnelia.app.AppView;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.UploadImageBean;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;

public interface RealNameAuthView extends AppView {

    void getUploadImageSuccess(UploadImageBean uploadImageBean);

    void getUploadImageFailed(String msg);

    void checkIdCardSuccess(BackNoDataBean backNoDataBean);

    void checkIdCardFailed(String msg);

    void realNameAuthSuccess(BackNoDataBean backNoDataBean);

    void onFailed(String msg);

    /**
     * Receives the input data for the WbCloudFaceVerifySdk face check.
     */
    void startAuto(WbCloudFaceVerifySdk.InputData inputData);

    void showToast(String str);

    /**
     * Exposes the name and ID card values held by the implementing screen.
     */
    String getName();

    String getIdCard();

}
