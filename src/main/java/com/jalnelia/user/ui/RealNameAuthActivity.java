/*
 * Runs the real-name check screen, from scanning both sides of an ID card to face verification and
 * the final submission. Card scans fill the name, number and validity fields. The Next button
 * validates them, stores them in preferences and asks the presenter to check the number. If that
 * check passes, camera and storage permissions are requested in turn and the presenter is asked
 * for a signature, after which startAuto runs the face-verify SDK. A successful face check uploads
 * the decoded face image to OSS and asks the presenter for the card image paths.
 * getUploadImageSuccess then builds the final record from preferences, and the outcome opens the
 * state page under one of two request codes.
 */
package com.jalnelia.user.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.CaptureActivity;
import cn.com.bluemoon.cardocr.lib.bean.IdCardInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.order.face.GenerateSign;
import com.jalnelia.order.ui.SignOnerrorActivity;
import com.jalnelia.order.ui.fragment.TongYongFragment;
import com.jalnelia.order.ui.info.BASE64Decoder;
import com.jalnelia.user.model.IdCardBean;
import com.jalnelia.user.model.RealNameAuthBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.presenter.RealNameAuthPresenter;
import com.jalnelia.user.view.RealNameAuthView;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.RealNameAlertDialog;
import com.umeng.analytics.MobclickAgent;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 实名认证
 */

public class RealNameAuthActivity extends BaseActivity implements RealNameAuthView {
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.iv_take1)
    ImageView ivTake1;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_take2)
    ImageView ivTake2;
    @BindView(R.id.tv_idcard_back)
    TextView tvIdcardBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_date)
    EditText etDate;
    /**
     * Receives every network request made here and answers through the RealNameAuthView callbacks
     * below, such as checkIdCardSuccess, getUploadImageSuccess and realNameAuthSuccess.
     */
    private RealNameAuthPresenter mRealNameAuthPresenter;
    private ProgressDialog mProgressDialog;
    private String name;
    /**
     * Image URLs of the front and back scans. The face-success handler sends both, in that order,
     * to getUserImage; if a side was not scanned this session, its entry is null.
     */
    private String idCardStr;
    private String idCardStrBack;
    /**
     * Number scanned in this session, replaced by the field's text when the check starts. idCard
     * holds the one stored from an earlier run, and toNextVerify compares it with the field.
     */
    private String idCard1;
    /**
     * birthday, police, validate and householdAddr are filled only by card scans. toCheckIdCard
     * then writes each non-empty one to preferences, and getUploadImageSuccess reads them back
     * from there.
     */
    private String birthday;
    private String police;
    private String validate;
    private String householdAddr;
    private byte[] imageRef;
    //  0：男 1：女 2：其他
    private String sex;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.cb_have_read)
    CheckBox cbHaveRead;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_idcard1)
    TextView tvIdcard1;
    /**
     * Holds the live rate from a successful face check after TongYongFragment.div is applied with
     * 100.0 and 2. It is sent as the face suitability value and stays 0.0 until a face check
     * succeeds.
     */
    private double mouth;

    /**
     * ACTION_YY only fills buttonType. FMP_YY and FMP_WY are the request codes for the state page
     * after success and failure; the two scans use the literal codes 0 and 1 instead.
     */
    private static final int ACTION_YY = 1;
    private static final int ACTION_WY = 2;
    private static final int FMP_YY = 3;
    private static final int FMP_WY = 4;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    private String sign = "";
    /**
     * The number stored under "idCard" in preferences, read once in initView. It stays unchanged
     * after toCheckIdCard writes a new value, until the screen is opened again.
     */
    private String idCard;
    /**
     * Set to ACTION_YY before the permission chain and passed to beginDetect when the chain
     * finishes.
     */
    private int buttonType;

    private static final String SIGN_VERSION = "hmac_sha1";
    private static final String GET_BIZTOKEN_URL = "https://api.megvii.com/faceid/v3/sdk/get_biz_token";

    private static final String VERIFY_URL = "https://api.megvii.com/faceid/v3/sdk/verify";
    private OSS oss;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        MobclickAgent.onEvent(BaseApplication.applicationInstants, "RealNameAuth");
        // A non-empty "reRealName" preference resets the card images to placeholders and hides the
        // scanned-value rows until new scans make them visible.
        String reRealName = (String) SPUtils.get(this, "reRealName", "");
        if (!TextUtils.isEmpty(reRealName)) {
            ivIdcard.setImageResource(R.mipmap.idcard);
            llName.setVisibility(View.INVISIBLE);
            llNumber.setVisibility(View.INVISIBLE);
            ivIdcardBack.setImageResource(R.mipmap.idcard_back);
            llDate.setVisibility(View.INVISIBLE);
        }
        idCard = (String) SPUtils.get(this, "idCard", "");
        if (!TextUtils.isEmpty(idCard)) {
            // Shows the first 3 characters, 13 asterisks and characters 15 to 18, so an
            // 18-character number is displayed as 20 characters. A stored value shorter than 18
            // characters makes substring throw StringIndexOutOfBoundsException.
            String idcard = idCard.substring(0, 3) + "*************" + idCard.substring(14, 18);
            tvIdcard1.setText(idcard);
            llIdcard.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            llIdcard.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
        mRealNameAuthPresenter = new RealNameAuthPresenter(this);
        mProgressDialog = new ProgressDialog(this);
        long currentTime = System.currentTimeMillis() / 1000;
        // The signature is built from the app key and secret with a start time in seconds and an
        // end time 360 seconds later; 360 * 1000 is added in milliseconds before dividing by 1000.
        sign = GenerateSign.appSign(Constants.facidAppKey, Constants.facidappSercet, currentTime, (System.currentTimeMillis() + 360 * 1000) / 1000);
    }

    @OnClick({R.id.iv_back, R.id.iv_idcard, R.id.iv_take1, R.id.iv_idcard_back, R.id.iv_take2,
            R.id.iv_set_result, R.id.iv_set_idcard, R.id.iv_set_date, R.id.tv_next, R.id.tv_contract})
    public void onViewClick(View v) {
        // 存储照片的自定义路径 + 文件名
        final String picPath = Environment.getExternalStorageDirectory() + "/images";

        switch (v.getId()) {
            case R.id.tv_contract://查看认证书
                showPersonAuthBook();
                break;
            case R.id.iv_back:
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "RealNameAuthCancel");
                finish();
                break;
            // The front scan uses request code 0 and the back scan uses 1; onActivityResult tells
            // the two results apart by these codes. Both scans share the picPath directory.
            case R.id.iv_idcard:
            case R.id.iv_take1:
                // CardType.TYPE_ID_CARD_FRONT 展示类型：身份证正面，type：CardType.TYPE_ID_CARD_BACK 展示类型：身份证反面
                CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_FRONT, picPath, 0);
                break;
            case R.id.iv_idcard_back:
            case R.id.iv_take2:
                CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_BACK, picPath, 1);
                break;
            // The three edit buttons clear their field, restore normal text color and re-enable
            // it. Re-enabling is needed because a scan result disables the field.
            case R.id.iv_set_result:
                etName.setText("");
                etName.setTextColor(getResources().getColor(R.color.color_3c));
                setEditTextEnable(etName);
                break;
            case R.id.iv_set_idcard:
                etNumber.setText("");
                etNumber.setTextColor(getResources().getColor(R.color.color_3c));
                setEditTextEnable(etNumber);
                break;
            case R.id.iv_set_date:
                etDate.setText("");
                etDate.setTextColor(getResources().getColor(R.color.color_3c));
                setEditTextEnable(etDate);
                break;
            case R.id.tv_next://下一步
                // The checks run in order and only the first failure is shown. "识别失败" is the text
                // a failed scan writes into a field, so it counts as unfilled. The length check
                // expects exactly 18 characters and runs only after the number is known to be
                // filled.
                if (TextUtils.isEmpty(etName.getText().toString()) || "识别失败".equals(etName.getText().toString())) {
                    ToastUtils.showShort(this, "证件姓名未填写！");
                } else if (TextUtils.isEmpty(etNumber.getText().toString()) || "识别失败".equals(etNumber.getText().toString())) {
                    ToastUtils.showShort(this, "身份证号未填写！");
                } else if (etNumber.getText().toString().length() != 18) {
                    ToastUtils.showShort(this, "身份证号格式不正确！");
                } else if (TextUtils.isEmpty(etDate.getText().toString()) || "识别失败".equals(etDate.getText().toString())) {
                    ToastUtils.showShort(this, "身份证有效期限未填写！");
                } else if (!cbHaveRead.isChecked()) {
                    ToastUtils.showShort(this, "请阅读并同意《身份查询授权书》");
                } else {
                    toNextVerify();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进行人脸识别
     */
    private void toNextVerify() {
        // With no number stored from an earlier run, the check starts at once. Otherwise the field
        // must equal the stored number, and a different number only opens a dialog showing the
        // stored one.
        if (!TextUtils.isEmpty(idCard)) {
            if (idCard.equals(etNumber.getText().toString())) {
                toCheckIdCard();
            } else {
                //如果两次填写的身份证号码不同，则发起弹窗提示
                new RealNameAlertDialog(thisActivity).builder().setMsg(idCard).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        } else {
            toCheckIdCard();
        }

    }

    /**
     * The order matters here: OSS upload keys and the final record both read the "idCard" and
     * "name" preferences written below, so these puts must happen before the face check. Empty
     * values are skipped, so older stored values stay in place.
     */
    private void toCheckIdCard() {
        // The fields hold the scan or the user's correction of it; the check, the face check and
        // the values stored below all use them.
        this.idCard1 = etNumber.getText().toString();
        this.name = etName.getText().toString();
        if (!TextUtils.isEmpty(this.birthday))
            SPUtils.put(this, "birthday", this.birthday);
        if (!TextUtils.isEmpty(this.householdAddr))
            SPUtils.put(this, "householdAddr", householdAddr);
        if (!TextUtils.isEmpty(this.idCard1))
            SPUtils.put(this, "idCard", this.idCard1);
        if (!TextUtils.isEmpty(this.name)) {
            SPUtils.put(this, "name", this.name);
            SPUtils.put(this, "realName", this.name);
        }

        if (!TextUtils.isEmpty(this.police))
            SPUtils.put(this, "police", police);
        if (!TextUtils.isEmpty(this.validate))
            SPUtils.put(this, "validate", validate);
        IdCardBean cardBean = new IdCardBean();
        // The request carries the text currently in the edit fields.
        cardBean.setIdCard(etNumber.getText().toString());
        cardBean.setName(etName.getText().toString());
        // The bean's toString output is the request body. The loading view shown next is hidden by
        // checkIdCardSuccess or checkIdCardFailed.
        mRealNameAuthPresenter.checkIdCard(cardBean.toString());
        showLoadView();
    }

    /**
     * Enables the field, gives it focus and opens the soft keyboard so the user can type a
     * correction at once.
     */
    private void setEditTextEnable(EditText editText) {
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    /**
     * Starts the permission chain for face verification: camera first, then storage, then
     * beginDetect. checkIdCardSuccess is the only place that calls this.
     */
    private void toFaceRecognition() {
        buttonType = ACTION_YY;
        requestCameraPerm();
    }

    private void requestCameraPerm() {
        // Before API 23 permissions are granted at install time, so detection starts directly. On
        // newer systems a missing camera permission is requested, and onRequestPermissionsResult
        // continues the chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                requestWriteExternalPerm();
            }
        } else {
            beginDetect(buttonType);
        }
    }

    private void requestWriteExternalPerm() {
        // Granted storage permission, or a system below API 23, leads straight to beginDetect;
        // otherwise the request is answered in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
            } else {
                beginDetect(buttonType);
            }
        } else {
            beginDetect(buttonType);
        }
    }

    /**
     * Reads the stored userId, or "" if there is none, and asks the presenter for the signature.
     * verifyType is not used in the body.
     */
    private void beginDetect(int verifyType) {
        String userId = (String) SPUtils.get(getApplicationContext(), "userId", "");
        mRealNameAuthPresenter.getBestSign(userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the front scan. The name and number fields are disabled and their rows
        // shown for every result, so the iv_set buttons are the way to edit them.
        if (requestCode == 0) {
            etName.setEnabled(false);
            etNumber.setEnabled(false);
            llName.setVisibility(View.VISIBLE);
            llNumber.setVisibility(View.VISIBLE);
            if (resultCode == RESULT_OK) {
                //拿到身份证正面信息
                IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("bean");
                // An empty image URL leaves the placeholder and the take-photo hints in place,
                // while the text values are still copied.
                if (!TextUtils.isEmpty(idCardInfo.getImageUrl())) {
                    ivTake1.setVisibility(View.GONE);
                    tvIdcard.setVisibility(View.GONE);
                    Glide.with(this).load(idCardInfo.getImageUrl()).into(ivIdcard);
                }
                //身份证号
                idCard1 = idCardInfo.getId();
                name = idCardInfo.getName();
                // Characters 7 to 14 of the number are taken as the date of birth. For example,
                // digits 19900102 become 1990年01月02日. A number shorter than 14 characters makes
                // substring throw.
                String birStr = idCardInfo.getId().substring(6, 14);
                birthday = birStr.substring(0, 4) + "年" + birStr.substring(4, 6) + "月" + birStr.substring(6) + "日";
                householdAddr = idCardInfo.getAddress();
                etName.setText(name);
                etNumber.setText(idCard1);
                idCardStr = idCardInfo.getImageUrl();
                // The printed sex is mapped to the codes in the field comment; any value other
                // than the two listed becomes "2".
                if (idCardInfo.getSex().equals("男")) {
                    sex = "0";
                } else if (idCardInfo.getSex().equals("女")) {
                    sex = "1";
                } else {
                    sex = "2";
                }
            } else if (resultCode != 8) {//识别错误
                etName.setText("识别失败");
                etName.setTextColor(getResources().getColor(R.color.colorFirstMonthlyPay));
                etNumber.setText("识别失败");
                etNumber.setTextColor(getResources().getColor(R.color.colorFirstMonthlyPay));
            }
        } else if (requestCode == 1) {
            etDate.setEnabled(false);
            llDate.setVisibility(View.VISIBLE);
            if (resultCode == RESULT_OK) {
                //拿到身份证反面信息
                IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("bean");
                if (!TextUtils.isEmpty(idCardInfo.getImageUrl())) {
                    ivTake2.setVisibility(View.GONE);
                    tvIdcardBack.setVisibility(View.GONE);
                    Glide.with(this).load(idCardInfo.getImageUrl()).into(ivIdcardBack);
                }
                police = idCardInfo.getAuthority();
                validate = idCardInfo.getValidDate();
                etDate.setText(validate);
                idCardStrBack = idCardInfo.getImageUrl();
            } else if (resultCode != 8) {//识别错误
                etDate.setText("识别失败");
                etDate.setTextColor(getResources().getColor(R.color.colorFirstMonthlyPay));
            }
        } else if (requestCode == FMP_YY) {
            if (resultCode == RESULT_OK) {//点完成
                finish();
            }
        } else if (requestCode == FMP_WY) {
            if (resultCode == RESULT_OK) {//重新识别
                ivIdcard.setImageResource(R.mipmap.idcard);
                ivTake1.setVisibility(View.VISIBLE);
                tvIdcard.setVisibility(View.VISIBLE);
                ivIdcardBack.setImageResource(R.mipmap.idcard_back);
                ivTake2.setVisibility(View.VISIBLE);
                tvIdcardBack.setVisibility(View.VISIBLE);
                llName.setVisibility(View.INVISIBLE);
                llNumber.setVisibility(View.INVISIBLE);
                llDate.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 上传人脸图片至oss
     */
    private void uploadImgToAli(byte[] imageRef) {
        // The object key is faceid/year/month/day/auth/<stored idCard>.png. Calendar.MONTH is
        // zero-based, hence the +1, and parts are not zero-padded; for example, 5 March gives
        // .../3/5/auth/.... Upload results are only logged.
        if (oss != null) {
            Calendar calendar = Calendar.getInstance();
            String testObject = "faceid/" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/auth/"
                    + (String) SPUtils.get(thisActivity, "idCard", "") + ".png";
            LogUtils.e("RealNameAuthActivity", "objectKey = " + testObject);
            PutObjectRequest testPut = new PutObjectRequest("agent-bk", testObject, imageRef);
            oss.asyncPutObject(testPut, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        } else {
            // Without a client, one is created and the call repeats once; setupOSS assigns oss, so
            // the second call takes the upload branch.
            setupOSS();
            uploadImgToAli(imageRef);
        }
    }

    /**
     * 数据改变处理，耗时操作放在子线程
     */
    private void changeData(final String head) {
        // Base64 decoding runs on an io thread and the bytes are delivered on the main thread,
        // which then starts the upload. If decoding throws, onError is reached and no upload is
        // made.
        Observable.just(head)
                .map(new Function<String, byte[]>() {
                    @Override
                    public byte[] apply(String userImg) throws Exception {
                        BASE64Decoder decoder = new BASE64Decoder();
                        return decoder.decodeBuffer(userImg);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        uploadImgToAli(bytes);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化oss对象
     */
    private void setupOSS() {
        // Credentials come from the STS provider endpoint. Connection and socket timeouts are 15
        // seconds, with at most 5 concurrent requests and 2 retries after an error.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/sts.json");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        oss = new OSSClient(getApplicationContext(), "https://oss-cn-qingdao.aliyuncs.com", credentialProvider, conf);
    }

    /**
     * 关闭progress dialog 弹窗
     */
    private void progressDialogDismiss() {
        // Runs on the UI thread, so it can be called from a callback on any thread; a null dialog
        // is ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 展示弹窗  显示loading状态
     */
    private void showProgressDialog() {
        // Posted to the UI thread like the dismiss.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.show();
                }
            }
        });
    }


    @Override
    public void realNameAuthSuccess(BackNoDataBean backNoDataBean) {
        Log.e("aces", backNoDataBean.toString());
        hideLoadView();
        // Only code "1" counts as success. It marks "checkRealName" as "1", opens the state page
        // with type "1" and closes this screen. Any other code opens the state page with type "0"
        // under FMP_WY, so a retry can reset the scans.
        if (backNoDataBean.getCode().equals("1")) {
            MobclickAgent.onEvent(BaseApplication.applicationInstants, "RealNameAuthSuccess");
            SPUtils.put(this, "checkRealName", "1");
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            startActivityForResult(RealNameStateActivity.class, FMP_YY, bundle);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            startActivityForResult(RealNameStateActivity.class, FMP_WY, bundle);
        }
    }

    @Override
    public void checkIdCardSuccess(BackNoDataBean backNoDataBean) {
        hideLoadView();
        // A passed number check moves on to the permission chain and face verification.
        toFaceRecognition();
    }

    @Override
    public void checkIdCardFailed(String message) {
        hideLoadView();
        ToastUtils.showShort(this, message);
    }

    @Override
    public void getUploadImageSuccess(UploadImageBean uploadImageBean) {
        //保存实名认证信息
        RealNameAuthBean realNameAuthBean = new RealNameAuthBean();
        // Every field except sex, the face value and the image paths is read back from the
        // preferences written in toCheckIdCard; a missing key gives "". sex is set only by a front
        // scan in this session, so it is null without one. mouth is sent as text, so 0.95 becomes
        // "0.95".
        realNameAuthBean.setBirthday((String) SPUtils.get(thisActivity, "birthday", ""));
        realNameAuthBean.setFaceSuitability(mouth + "");
        realNameAuthBean.setHouseholdAddr((String) SPUtils.get(thisActivity, "householdAddr", ""));
        realNameAuthBean.setIdCard(((String) SPUtils.get(thisActivity, "idCard", "")));
        realNameAuthBean.setName((String) SPUtils.get(thisActivity, "name", ""));
        realNameAuthBean.setPolice(((String) SPUtils.get(thisActivity, "police", "")));
        realNameAuthBean.setValidate(((String) SPUtils.get(thisActivity, "validate", "")));
        realNameAuthBean.setSex(sex);
        realNameAuthBean.setIdCardImgs(uploadImageBean.getData().getImgPath());
        Log.e("huoti", realNameAuthBean.toString());
        mRealNameAuthPresenter.realNameAuth(realNameAuthBean.toString());
    }

    @Override
    public void getUploadImageFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public void onFailed(String message) {
        hideLoadView();
        ToastXutil.getToast(thisActivity, message);
        Log.e("acesaces", message);
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        startActivityForResult(RealNameStateActivity.class, FMP_WY, bundle);
    }

    @Override
    public void startAuto(WbCloudFaceVerifySdk.InputData inputData) {
        // Both SDK result pages are turned off, so the outcome is handled only in onFinish below.
        // The face check starts only after the SDK login succeeds.
        final Bundle data = new Bundle();
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        WbCloudFaceVerifySdk.getInstance().initSdk(RealNameAuthActivity.this, data, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                Log.i("RealNameAuth", "onLoginSuccess");
                //登录成功
                WbCloudFaceVerifySdk.getInstance().startFaceVerifyActivity(RealNameAuthActivity.this, new WbCloudFaceVerifySdk.FaceVerifyResultForSecureListener() {
                    //刷脸sdk验证完成，返回刷脸结果
                    @Override
                    public void onFinish(int errorCode, boolean success, String faceCode, String faceMsg, String sign, Bundle result) {//SDK刷脸结果回调
                        String liveRate = null;
                        String similarity = null;
                        String userImg = null;
                        // A null result bundle leaves liveRate, similarity and userImg null.
                        if (result != null) {
                            liveRate = result.getString("liveRate");
                            similarity = result.getString("similiraty");
                            userImg = result.getString("userImg");
                        }
                        // errorCode 0 is success. The live rate is parsed and scaled for mouth,
                        // and a null liveRate would make Double.valueOf throw. The face upload and
                        // the card-image request then run side by side, and the card-image reply
                        // leads to getUploadImageSuccess.
                        if (errorCode == 0) {//刷脸成功 判断errorCode
                            Log.d("diaoquhuoti", "刷脸成功！可以拿到刷脸照片！errorCode=" + errorCode + " ;faceCode=" + faceCode
                                    + "; faceMsg=" + faceMsg + "; Sign=" + sign + "; liveRate=" + liveRate + "; similarity=" + similarity + "; userImg=" + userImg);

                            mouth = TongYongFragment.div(Double.valueOf(liveRate), 100.0, 2);
                            Log.e("mouth", mouth + "");

                            List<String> list = new ArrayList<>();
                            list.add(idCardStr);
                            list.add(idCardStrBack);
                            changeData(userImg);
                            mRealNameAuthPresenter.getUserImage(list);

                            Toast.makeText(RealNameAuthActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                        } else {//刷脸失败！
                            Log.d("diaoquhuoti", "刷脸失败！errorCode=" + errorCode + " ;faceCode=" + faceCode
                                    + "; faceMsg=" + faceMsg + "; Sign=" + sign);
                            // In this branch the errorCode and faceCode values only choose which
                            // log line is written. Every failure then shows a long toast and opens
                            // SignOnerrorActivity.
                            if (errorCode == 10000) {
                                Log.d("diaoquhuoti", "后台对比失败! liveRate=" + liveRate + "; similarity=" + similarity);
                                if (faceCode.equals("66660004")) {
                                    Log.d("diaoquhuoti", "但是还是可以拿到刷脸图片!");
                                } else {
                                    Log.d("diaoquhuoti", "拿不到刷脸图片！");
                                }


                            } else {//前端失败

                                Log.d("diaoquhuoti", "前端失败！");
                            }
                            Toast.makeText(RealNameAuthActivity.this, "刷脸失败：errorCode=" + errorCode + " ;faceCode= " + faceCode + " ;faceMsg=" + faceMsg, Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(thisActivity, SignOnerrorActivity.class);
                            RealNameAuthActivity.this.startActivity(intent);
                        }


                    }
                });
            }

            @Override
            public void onLoginFailed(String s, String s1) {
                //登录失败
                if (s.equals("-20000")) {
                    Toast.makeText(RealNameAuthActivity.this, "传入参数有误！" + s1, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RealNameAuthActivity.this, "登录刷脸sdk失败！errorCode= " + s + " ;errorMsg=" + s1, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 返回姓名
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 返回身份证号
     */
    @Override
    public String getIdCard() {
        // Returns the number last checked (the field's text).
        return idCard1;
    }

    @Override
    public void showToast(String message) {
        ToastXutil.getToast(getApplicationContext(), message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources when the screen is destroyed.
        mRealNameAuthPresenter.Ondestory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each grant moves the chain one step: camera leads to the storage request, and storage
        // leads to beginDetect. A denial or an empty result array ends the chain with no message.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {//获取摄像头权限
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm();
            }
        } else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {//获取存储权限
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginDetect(buttonType);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MobclickAgent.onEvent(BaseApplication.applicationInstants, "RealNameAuthCancel");
            finish();
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
