/*
 * Runs a forgot-password flow in three steps: the user enters a phone number and passes a Geetest
 * captcha, the app requests an SMS code, and then phone plus code are sent to a code-login
 * endpoint. Tapping the get-code view opens the captcha. The listener registered in initback feeds
 * the uuid field s and the phone into the captcha requests, and on success passes the result to
 * getCode, which requests the SMS and starts a 60-second resend countdown. A successful login
 * saves the first user record and opens ResetPassWordActivity with request code 20. When that
 * screen returns RESULT_OK, this one passes RESULT_OK back and finishes. Each network and timer
 * subscription is added to disposableList.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.bean.GetCodeResponse;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.module.OneUuid;
import com.jalnelia.utils.JsonUtils;
import com.jalnelia.utils.SaveUserInfo;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ForgetPswdActivity extends BaseActivity implements View.OnClickListener {
    // 验证码接口
    public String s = UUID.randomUUID().toString();
    private ImageView title_back;
    private TextView title_name;
    private TextView tv_login_phone;
    private TextView tv_forget_over;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private ILoginAndRegist loginAndRegist;
    // 获取验证码倒计时
    private int second = 60;

    private GT3GeetestUtilsBind gt3GeetestUtils;

    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;



    AMapLocation mapLocation;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pswd);
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
        tv_login_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("忘记密码");
        tv_forget_over = (TextView) findViewById(R.id.tv_forget_over);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only an empty phone blocks the captcha here; the number's format is checked
                // later in getCode, after the captcha has been passed.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    gt3GeetestUtils.getGeetest(ForgetPswdActivity.this, Config.getUUIDUrl(), null, null);
                    gt3GeetestUtils.setDialogTouch(true);
                    // Blocks a second captcha while one is open. The view becomes clickable again
                    // when the dialog closes or errors, when getCode rejects the number or fails,
                    // and when the resend countdown completes.
                    tvGetCode.setClickable(false);
                }
            }
        });
        // Must be created before initback runs, because initback calls setGtListener on it. The
        // click listener above reads this field only when tapped, which happens after onCreate has
        // returned.
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);// 步骤1：初始化极验
        // The location known when the screen is created; loginNow reads it again. It may be null,
        // in which case loginNow sends an empty city.
        mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();

        initListener();
        initback();
    }

    private void initListener() {
        title_back.setOnClickListener(this);
        tv_login_phone.setOnClickListener(this);
        tv_forget_over.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views other than these three are ignored; the get-code view has its own listener.
        switch (v.getId()) {
            case R.id.tv_forget_over:
                loginNow();
                break;
            case R.id.tv_login_phone:
                call("400-000-0000");
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void initback() {
        gt3GeetestUtils.setGtListener(new GT3GeetestUtilsBind.GT3Listener() {

            @Override
            public void gt3DialogReady() {
            }

            @Override
            public boolean gtSetIsCustom() {
                return false;
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
            }

            // Parameters for the first captcha request: the current time in milliseconds as t, the
            // uuid s and the entered phone. The same s is later sent to getCode, so every request
            // in one flow carries the same uuid.
            @Override
            public Map<String, String> captchaApi1() {
                String phone = etPhone.getText().toString();
                Map<String, String> map = new HashMap<String, String>();
                map.put("t", "" + System.currentTimeMillis());
                map.put("uuid", ForgetPswdActivity.this.s);
                map.put("ZC_TEL", phone);
                return map;
            }

            @Override
            public void gt3GetDialogResult(boolean b, String s) {

            }

            @Override
            public void gt3GetDialogResult(String result) {
                //成功回调
                gt3GeetestUtils.gt3Diss();
                // The dialog result JSON is mapped onto OneUuid, and its challenge, validate and
                // seccode values are passed to getCode.
                OneUuid uuid = new Gson().fromJson(result, OneUuid.class);
                geetest_challenge = uuid.getGeetest_challenge();
                geetest_validate = uuid.getGeetest_validate();
                geetest_seccode = uuid.getGeetest_seccode();
                getCode(uuid);

            }

            @Override
            public void gt3CloseDialog(int i) {
                tvGetCode.setClickable(true);
            }

            @Override
            public void gt3DialogSuccessResult(String s) {
                // Status "success" finishes the dialog; any other status or an empty string closes
                // it. If the JSON has no "status" key, getString throws a JSONException, which is
                // only logged.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String sta = jsonObject.getString("status");
                        if ("success".equals(sta)) {
                            gt3GeetestUtils.gt3TestFinish();
                        } else {
                            gt3GeetestUtils.gt3TestClose();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

            }

            @Override
            public void gt3DialogOnError(String s) {
                // Cancels the SDK's pending tasks and lets the user start a new captcha.
                gt3GeetestUtils.cancelAllTask();
                tvGetCode.setClickable(true);
            }

            @Override
            public Map<String, String> gt3SecondResult() {
                String phone = etPhone.getText().toString();
                Map<String, String> map = new HashMap<String, String>();
                map.put("uuid", ForgetPswdActivity.this.s);
                map.put("ZC_TEL", phone);
                return map;
            }


        }); // 设置监听
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha helper along with the activity.
        gt3GeetestUtils.cancelUtils();
    }

    /**
     * 获取验证码
     */
    private void getCode(OneUuid uuid) {
        if (etPhone != null) {
            String phoneStr = etPhone.getText().toString();
            // An empty phone only shows a toast here and does not make the get-code view clickable
            // again.
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showToast("请输入手机号");
            } else if (!StringUtil.isMobileNO(phoneStr)) {
                ToastUtil.showToast("请输入正确的手机号");
                tvGetCode.setClickable(true);
            } else {
                // Created lazily and shared with loginNow, so whichever runs first builds the
                // Retrofit service.
                if (loginAndRegist == null)
                    loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
                showProgressDialog();
                // Sends the uuid s together with the three captcha values, so the code request
                // matches the captcha that was just passed.
                loginAndRegist.getCode(s,
                        phoneStr, uuid.getGeetest_challenge(), uuid.getGeetest_seccode(), uuid.getGeetest_validate())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<GetCodeResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableList.add(d);
                            }

                            @Override
                            public void onNext(GetCodeResponse normalResponse) {
                                // A successful reply shows a toast and starts the countdown; the
                                // progress dialog is dismissed in onComplete.
                                try {
                                    ToastUtil.showToast("验证码已发送");
                                    initTime();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the dialog is dismissed here, because onComplete does
                                // not run after onError, and the user may request a code again.
                                ToastUtil.showToast(parseThrowable(e));
                                dismissProgressDialog();
                                tvGetCode.setClickable(true);
                            }

                            @Override
                            public void onComplete() {
                                dismissProgressDialog();
                            }
                        });
            }
        }
    }

    /**
     * 倒计时
     */
    private void initTime() {
        // Reset on every call, so a new countdown always starts at 60.
        second = 60;
        // The timer fires once after one second and repeat(60) re-subscribes it, giving 60 ticks a
        // second apart. The first tick shows 60 and the last shows 1, since second is decremented
        // after each label update. onComplete then restores the original label.
        Observable.timer(1, TimeUnit.SECONDS)
                .repeat(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        tvGetCode.setText("重新发送(" + second + ")");
                        tvGetCode.setClickable(false);
                        second--;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setClickable(true);
                    }
                });
    }

    /**
     * 快捷登录
     */
    private void loginNow() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Checks run in order (empty phone, then phone format, then empty code), and only the
        // first failure is reported.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!StringUtil.isMobileNO(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
        } else {
            if (loginAndRegist == null)
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            // Stays empty when no location is known; the same city value fills both of the last
            // two parameters.
            String city = "";
            // Read again here so that a location that became available after onCreate is used.
            mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();
            if (mapLocation != null) {
                city = mapLocation.getCity();
            }
            showProgressDialog();
            // The second argument is an empty string, the fourth is the fixed source "APP", and
            // the fifth is the device's first non-loopback IPv4 address.
            loginAndRegist.loginWithCode(phone, "", code, "APP", getIpAddressString(), city, city)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody result) {
                            dismissProgressDialog();
                            try {
                                // A body that is not a JSON object throws, and the catch below
                                // shows a generic toast.
                                JsonObject jsonResult = new JsonParser().parse(result.string()).getAsJsonObject();
                                int code = -1;
                                // If "code" is missing it stays -1 and goes to the failure branch;
                                // if "msg" is also missing, an empty toast is shown.
                                if (jsonResult.has("code")) {
                                    code = jsonResult.get("code").getAsInt();
                                }
                                String msg = "";
                                if (jsonResult.has("msg")) {
                                    msg = jsonResult.get("msg").getAsString();
                                }
                                // Both 0 and 1 count as success. For example, code 1 saves the
                                // user and opens the reset screen, while code 2 only shows msg.
                                if (code == 0 || code == 1) {
                                    // Runs before navigation. If saving throws, the catch below
                                    // shows a toast and the reset screen is not opened.
                                    saveInfor(jsonResult);
                                    Intent intent = new Intent(ForgetPswdActivity.this, ResetPassWordActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("phoneStr", etPhone.getText().toString());
                                    intent.putExtras(bundle);
                                    // Request code 20 is matched in onActivityResult.
                                    startActivityForResult(intent, 20);
                                } else {
                                    ToastUtil.showToast(msg);
                                }
                            } catch (Exception e) {
                                ToastUtil.showToast("没有获取到用户信息");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(parseThrowable(e));
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    private void saveInfor(JsonObject jsonResult) {
        // Converts the "data" array and saves only its first element. A missing "data" key or an
        // empty array throws, and loginNow's catch handles it.
        List<GetUserInfoResponse.UserDetailInfo> userInfoList = JsonUtils.jsonToArrayList((jsonResult.get("data").getAsJsonArray()), GetUserInfoResponse.UserDetailInfo.class);
        SaveUserInfo.saveUserInfo(getApplicationContext(), userInfoList.get(0));
    }

    public static String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> enNetI =
                 NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr =
                     netI.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20:
                // Any other result, such as the user backing out of the reset screen, leaves this
                // screen open so the user can retry.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
