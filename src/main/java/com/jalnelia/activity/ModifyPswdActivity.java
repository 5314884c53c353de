package com.jalnelia.activity;

import android.content.Intent;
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
import com.google.gson.JsonArray;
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
 * Confirms the signed-in phone number with a Geetest captcha and an SMS code, then opens
 * ResetPassWordActivity for that number.
 */
public class ModifyPswdActivity extends BaseActivity {
    private ImageView title_back;
    private TextView title_name;
    private TextView tv_modity_pswd;
    AMapLocation mapLocation;
    private EditText etCode;
    private GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * One random id per screen instance. The captcha setup, its second step and the SMS request
     * all send this same value as uuid.
     */
    public String s = UUID.randomUUID().toString();
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private ILoginAndRegist loginAndRegist;
    private TextView tvUserTel, tvGetCode;
    /**
     * Countdown shown on the resend button. It is reset to 60 each time a code is sent.
     */
    private int second = 60;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pswd);
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captcha starts only when a phone number is shown. The button stays disabled
                // until the captcha dialog closes or the countdown ends.
                if (!TextUtils.isEmpty(tvUserTel.getText().toString())) {
                    gt3GeetestUtils.getGeetest(ModifyPswdActivity.this, Config.getUUIDUrl(), null, null);
                    gt3GeetestUtils.setDialogTouch(true);
                    tvGetCode.setClickable(false);
                }
            }
        });

        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("修改密码");

        tv_modity_pswd = (TextView) findViewById(R.id.tv_modity_pswd);
        tv_modity_pswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginNow();
            }
        });
        tvUserTel = (TextView) findViewById(R.id.tv_user_tel);
        // Created before initback() installs its listener, and before any click can reach
        // getGeetest.
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        if(getCurrentUser() != null){
            tvUserTel.setText(getCurrentUser().getZC_TEL());
        }
        etCode = (EditText) findViewById(R.id.et_code);
        // Location known at creation; loginNow reads it again and takes its city from it.
        mapLocation= ((MyApplication)MyApplication.mContext).getaMapLocation();
        initback();
    }

    public static String getIpAddressString() {


        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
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

    private void initback() {
        // Callbacks of the captcha flow. captchaApi1 supplies the first request's parameters,
        // gt3GetDialogResult receives the solved challenge, and gt3SecondResult supplies the
        // second step's parameters.
        gt3GeetestUtils.setGtListener(new GT3GeetestUtilsBind.GT3Listener() {
            @Override
            public Map<String, String> captchaApi1() {
                String tel = tvUserTel.getText().toString();
                Map<String, String> map = new HashMap<>();
                // A fresh millisecond timestamp on every setup request.
                map.put("t", "" + System.currentTimeMillis());
                map.put("uuid", s);
                map.put("ZC_TEL", tel);
                return map;
            }


            @Override
            public void gt3DialogReady() {

            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {

            }

            @Override
            public void gt3GetDialogResult(String result) {
                gt3GeetestUtils.gt3Diss();
                Gson gson = new Gson();
                // The result is expected to carry the challenge, validate and seccode fields, and
                // all three are passed on to the SMS request.
                OneUuid resultUuid = gson.fromJson(result, OneUuid.class);
                geetest_challenge = resultUuid.getGeetest_challenge();
                geetest_validate = resultUuid.getGeetest_validate();
                geetest_seccode = resultUuid.getGeetest_seccode();
                getCode(resultUuid);
            }

            @Override
            public boolean gtSetIsCustom() {
                return false;
            }

            @Override
            public Map<String, String> gt3SecondResult() {
                String tel = tvUserTel.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("uuid", s);
                map.put("ZC_TEL", tel);
                return map;
            }

            @Override
            public void gt3DialogSuccessResult(String result) {
                // An empty reply, or any status other than "success", closes the captcha as
                // failed. A JSON error leaves the dialog as it is.
                if (TextUtils.isEmpty(result)) {
                    gt3GeetestUtils.gt3TestClose();
                } else {
                    try {
                        JSONObject res_json = new JSONObject(result);
                        String sta = res_json.getString("status");
                        if ("success".equals(sta)) {
                            gt3GeetestUtils.gt3TestFinish();
                        } else {
                            gt3GeetestUtils.gt3TestClose();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void gt3DialogOnError(String error) {
                gt3GeetestUtils.cancelAllTask();
            }

            @Override
            public void gt3CloseDialog(int i) {
                // Re-enables the button that was disabled at click time, whether or not the
                // captcha succeeded. If an SMS is sent, the countdown disables it again on its
                // first tick.
                tvGetCode.setClickable(true);
            }

            @Override
            public void gt3GetDialogResult(boolean b, String result) {

            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the captcha helper once the base class has finished its own teardown.
        gt3GeetestUtils.cancelUtils();
    }

    /**
     * The number is checked again here, because the captcha result arrives some time after the
     * click. An empty or malformed number shows a toast and nothing is sent.
     */
    private void getCode(OneUuid resultUuid) {
        if (tvUserTel != null) {
            String phoneStr = tvUserTel.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showToast("请输入手机号");
            } else if (!StringUtil.isMobileNO(phoneStr)) {
                ToastUtil.showToast("请输入正确的手机号");
            } else {
                // Created lazily and shared with loginNow.
                if(loginAndRegist==null)
                    loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
                showProgressDialog();
                loginAndRegist.getCode(s, phoneStr,resultUuid.getGeetest_challenge(),resultUuid.getGeetest_seccode(),resultUuid.getGeetest_validate())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<GetCodeResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposableList.add(d);
                            }

                            @Override
                            public void onNext(GetCodeResponse getCodeResponse) {
                                // Any successful reply starts the countdown; the response body is
                                // not inspected.
                                try {
                                    ToastUtil.showToast("验证码已发送");
                                    initTime();
                                } catch (Exception e) {
                                    e.printStackTrace();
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
    }

    private void initTime() {
        second = 60;
        // timer(1s).repeat(60) ticks 60 times, once a second. The label shows 60 on the first tick
        // and 1 on the last. After about 60 seconds onComplete restores the label and re-enables
        // the button.
        Observable.timer(1, TimeUnit.SECONDS).repeat(60)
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


    //验证码登录
    private void loginNow() {
        // Checks run in order: phone present, phone format, code present. The first failure shows
        // its toast and nothing is sent.
        String phone = tvUserTel.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!StringUtil.isMobileNO(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
        } else {
            if (loginAndRegist == null)
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            showProgressDialog();
            // The channel value is "APP", and the IP from getIpAddressString() may be an empty
            // string.
            // No location yet sends an empty city.
            mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();
            String city = mapLocation != null && mapLocation.getCity() != null ? mapLocation.getCity() : "";
            loginAndRegist.loginWithCode(phone, "", code, "APP",getIpAddressString(),city,city)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody result) {
                            try {
                                JsonObject jsonResult = new JsonParser().parse(result.string()).getAsJsonObject();
                                // A missing code stays -1 and a missing msg stays empty. Either
                                // one means failure, which can show an empty toast.
                                int code = -1;
                                if (jsonResult.has("code"))
                                    code = jsonResult.get("code").getAsInt();
                                String msg = "";
                                if (jsonResult.has("msg"))
                                    msg = jsonResult.get("msg").getAsString();
                                // Success needs all of these: a data array, code 0 and at least
                                // one entry. Only the first entry is saved as the current user.
                                if (jsonResult.has("data")) {
                                    if (jsonResult.get("data").isJsonArray()) {
                                        JsonArray data = jsonResult.get("data").getAsJsonArray();
                                        if (code == 0) {
                                            if (data != null) {
                                                List<GetUserInfoResponse.UserDetailInfo> userInfoList = JsonUtils.jsonToArrayList(data, GetUserInfoResponse.UserDetailInfo.class);
                                                if (userInfoList.size() > 0) {
                                                    SaveUserInfo.saveUserInfo(getApplicationContext(), userInfoList.get(0));
                                                    // The confirmed number travels under "phoneStr".
                                                    // This screen finishes so that going back does not
                                                    // return to it.
                                                    Intent intent = new Intent(ModifyPswdActivity.this, ResetPassWordActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("phoneStr", tvUserTel.getText().toString());
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    ToastUtil.showToast(msg);
                                                }
                                            } else {
                                                ToastUtil.showToast(msg);
                                            }
                                        } else {
                                            ToastUtil.showToast(msg);
                                        }
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }

                                } else {
                                    ToastUtil.showToast("没有获取到用户信息");
                                }
                            } catch (Exception e) {
                                ToastUtil.showToast("数据错误");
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

}
