/*
 * Screen shown with the huotilayout layout, which is named both in the Viewable annotation and by
 * getLayout, and which implements the real-name authentication view callbacks. Every callback body
 * is empty, so results handed to these methods change nothing on this screen. getName and
 * getIdCard return null to any caller.
 */
package com.jalnelia.order.ui;

import android.app.ProgressDialog;
import android.widget.Button;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.Viewable;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.presenter.RealNameAuthPresenter;
import com.jalnelia.user.view.RealNameAuthView;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;

@Viewable(layout = R.layout.huotilayout)
public class HuotiActivity extends BaseActivity  implements RealNameAuthView {
    private Button bt_fmp_wy,bt_fmp_yy,bt_action_wy,bt_action_yy ;
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET = "YOUR_API_SECRET";

    private static final String SIGN_VERSION = "hmac_sha1";
    private static final String GET_BIZTOKEN_URL = "https://api.megvii.com/faceid/v3/sdk/get_biz_token";
    private static final String VERIFY_URL = "https://api.megvii.com/faceid/v3/sdk/verify";

    private String sign = "";

    private byte[] imageRef;

    /**
     * Meant to hold one of the four codes declared below, which are distinct values from 1 to 4.
     */
    private int buttonType;
    /**
     * Each code differs from the others, so a comparison against buttonType picks exactly one
     * case.
     */
    private static final int ACTION_YY = 1;
    private static final int ACTION_WY = 2;
    private static final int FMP_YY = 3;
    private static final int FMP_WY = 4;

    // 相机动态权限申请
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    // 读写权限
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    private ProgressDialog mProgressDialog;

    private String jiancezhi;

    private RealNameAuthPresenter mRealNameAuthPresenter;

    @Override
    public int getLayout() {
        return R.layout.huotilayout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void realNameAuthSuccess(BackNoDataBean bean) {

    }

    @Override
    public void getUploadImageSuccess(UploadImageBean bean) {

    }

    @Override
    public void checkIdCardSuccess(BackNoDataBean bean) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void getUploadImageFailed(String msg) {

    }

    @Override
    public void startAuto(WbCloudFaceVerifySdk.InputData inputData) {

    }

    @Override
    public void checkIdCardFailed(String error) {

    }

    @Override
    public String getName() {
        // Returns null rather than a name, so a caller reading it gets no value.
        return null;
    }

    @Override
    public String getIdCard() {
        // Returns null rather than an ID card number, so a caller reading it gets no value.
        return null;
    }
}
