/*
 * Runs a phone-number login screen with SMS codes, guarded by a captcha. Tapping get-code opens
 * the captcha dialog; its solved result goes to getCode, which requests the SMS code and starts a
 * 60-second resend countdown. loginNow sends the phone, the code, the device IPv4 address and the
 * current city, then either opens password setup or closes with RESULT_OK. Each onResume checks
 * the phone-state and location permissions and, once all are held, starts a location client that
 * keeps mapLocation up to date for the next login. The UUID in s, the lazily built loginAndRegist
 * service and mapLocation are shared across these steps.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.base.LoadUrlActivity;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends BaseActivity implements LocationSource,
        AMapLocationListener {
    /**
     * Read at click time by the get-code listener and by both captcha parameter callbacks, so each
     * step sends whatever number the field holds at that moment.
     */
    private EditText etPhone, etCode;
    private TextView tvGetCode;
    /**
     * Created in onCreate, given its callbacks in initback and cancelled in onDestroy.
     */
    private GT3GeetestUtilsBind gt3GeetestUtils;
    //此s就是uuid
    public String s = UUID.randomUUID().toString();

    /**
     * Set from each solved captcha in gt3GetDialogResult; getCode reads the same values from the
     * parsed object rather than from these fields.
     */
    private String geetest_challenge, geetest_validate, geetest_seccode;
    /**
     * Built lazily by whichever of getCode or loginNow runs first, then reused by both.
     */
    private ILoginAndRegist loginAndRegist;
    /**
     * Seconds left in the resend countdown; initTime resets it to 60, and each tick shows the
     * value and then decrements it.
     */
    private int second = 60;
    private TextView tv_login_phone, title_name, tv_title_right, tv_login_pswd, tv_phone_login;
    private ImageView title_back;
    private CheckBox cbHaveRead;
    private static final int SETTING_REQUESTCODE = 1;
    /**
     * Cleared when a permission result comes back with a denial, which stops onResume from asking
     * again for the life of this instance.
     */
    private boolean isNeedCheck = true;

    private OnLocationChangedListener mListener;
    /**
     * Non-null from initAddress until onDestroy; the null check in initAddress keeps it to one
     * client per instance.
     */
    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;
    /**
     * May be null when the application holds no location yet and no fix has arrived; loginNow then
     * sends an empty city.
     */
    AMapLocation mapLocation;
    /**
     * True only while the progress dialog opened by initAddress waits for its first location
     * callback.
     */
    private boolean locationDialogShown = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        cbHaveRead = (CheckBox) findViewById(R.id.cb_have_read);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        // The listener reads etPhone and gt3GeetestUtils only when clicked, so assigning them
        // further down still works. An empty number does nothing and shows no toast; the number's
        // format is checked later, in getCode.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    gt3GeetestUtils.getGeetest(PhoneLoginActivity.this, Config.getUUIDUrl(), null, null);
                    gt3GeetestUtils.setDialogTouch(true);
                    // Blocks repeat taps while the captcha is open; gt3CloseDialog,
                    // gt3DialogOnError and the countdown's completion make it clickable again.
                    tvGetCode.setClickable(false);
                }
            }
        });
        etPhone = (EditText) findViewById(R.id.et_phone);
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);

        tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
        tv_login_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("登录");
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setText("注册");
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        tv_login_pswd = (TextView) findViewById(R.id.tv_login_pswd);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        // The location known when the screen opens; later fixes from onLocationChanged replace it.
        mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();
        // initback registers callbacks on the gt3GeetestUtils instance created above, so it has to
        // run after that assignment.
        initListener();
        initback();
    }

    private void initListener() {
        tv_login_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call("400-555-0100");
            }
        });
        // Request code 3 is handled in onActivityResult, where a RESULT_OK from registration also
        // closes this screen with RESULT_OK.
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 注册
                startActivityForResult(new Intent(PhoneLoginActivity.this, RegistActivity.class), 3);
            }
        });

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_login_pswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到密码登录界面
                startActivity(new Intent(PhoneLoginActivity.this, LoginActivity.class));
                // The caller gets RESULT_OK here, the same result as after a login on this screen,
                // while the password screen takes over.
                setResult(RESULT_OK);
                finish();
            }
        });

        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginNow();
            }
        });
    }

    /**
     * Walks every interface and each of its addresses and returns the first non-loopback IPv4
     * address as text, for example 192.168.1.5. With several interfaces the pick depends on the
     * enumeration order. Returns an empty string when there is no such address or when enumeration
     * throws SocketException.
     */
    public static String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> enNetI =
                         NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI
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

    /**
     * ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
     * permission is needed; NEW_TASK opens the dialer in its own task.
     */
    private void call(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Registers the captcha callbacks. captchaApi1 and gt3SecondResult supply the request
     * parameters, gt3GetDialogResult turns a solved challenge into an SMS-code request, and the
     * close and error callbacks unlock the get-code button.
     */
    private void initback() {
        gt3GeetestUtils.setGtListener(new GT3GeetestUtilsBind.GT3Listener() {
            /**
             * dialog关闭的时候回调
             */
            @Override
            public void gt3CloseDialog(int i) {
                // Unlocks the button however the dialog closed; if a countdown is running, its
                // next tick locks it again within a second.
                tvGetCode.setClickable(true);
            }

            @Override
            public void gt3DialogReady() {
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {

            }

            // Parameters for the captcha's first request: a millisecond timestamp in t, the
            // per-instance id s and the current phone text, which has not been validated at this
            // point.
            @Override
            public Map<String, String> captchaApi1() {
                String phoneStr = etPhone.getText().toString();
                // uuid和手机号一起作为请求参数
                Map<String, String> map = new HashMap<>();
                map.put("t", System.currentTimeMillis() + "");
                map.put("uuid", s);
                map.put("ZC_TEL", phoneStr);
                return map;
            }

            @Override
            public void gt3GetDialogResult(boolean isSuccess, String result) {
            }

            /**
             * 验证结果，解析出geetest参数后获取验证码
             * @param status 验证结果json
             */
            @Override
            public void gt3GetDialogResult(String status) {
                // Closes the dialog, then parses the result JSON into OneUuid. The challenge,
                // validate and seccode values go straight to getCode, which checks the phone
                // number again before sending anything.
                gt3GeetestUtils.gt3Diss();
                OneUuid oneUuid = new Gson().fromJson(status, OneUuid.class);
                geetest_challenge = oneUuid.getGeetest_challenge();
                geetest_validate = oneUuid.getGeetest_validate();
                geetest_seccode = oneUuid.getGeetest_seccode();
                getCode(oneUuid);
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

            }

            /**
             * @return false，使用dialog自带的布局
             */
            @Override
            public boolean gtSetIsCustom() {
                return false;
            }

            /**
             * @Description: 请求二次验证时附加的参数
             */
            @Override
            public Map<String, String> gt3SecondResult() {
                // Carries the same s and phone as captchaApi1 but no timestamp, so both captcha
                // requests carry the same id for this screen.
                String phoneStr = etPhone.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("uuid", s);
                map.put("ZC_TEL", phoneStr);
                return map;
            }

            /**
             * 获取二次验证的最终结果
             * @param result ：返回的字符串信息
             */
            @Override
            public void gt3DialogSuccessResult(String result) {
                // An empty result, or any status other than success, closes the captcha as failed,
                // and success finishes it. A body that is not JSON or has no status field only
                // prints the stack trace and calls neither method.
                if (!TextUtils.isEmpty(result)) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        String sta = json.getString("status");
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

            /**
             * 验证失败时执行
             * @param status ：错误信息
             */
            @Override
            public void gt3DialogOnError(String status) {
                // Drops the pending captcha tasks and unlocks the button so the user can try
                // again.
                gt3GeetestUtils.cancelAllTask();
                tvGetCode.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha helper, then stops and destroys the location client so that no more
        // callbacks reach this finished activity.
        gt3GeetestUtils.cancelUtils();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * @param uuid 极验验证结果
     * @Description: 获取验证码
     */
    private void getCode(final OneUuid uuid) {

        // Uses the same checks as loginNow, in the same order: empty number first, then format. A
        // failed check shows a toast and sends no request.
        if (etPhone == null) return;

        final String phoneStr = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!StringUtil.isMobileNO(phoneStr)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else {
            if (loginAndRegist == null) {
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            }
            // Dismissed in onError or onComplete; onNext leaves the dialog up.
            showProgressDialog();
            // Sends the per-instance id s with the phone and the three captcha values; the
            // argument order is challenge, seccode, validate.
            loginAndRegist.getCode(s, phoneStr, uuid.getGeetest_challenge(),
                    uuid.getGeetest_seccode(), uuid.getGeetest_validate())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetCodeResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added to the same disposableList as this screen's other
                            // subscriptions.
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(GetCodeResponse normalResponse) {
                            Log.e("zzz", normalResponse.toString());
                            try {
                                // Both branches show the server message, and initTime runs for
                                // every response code, so any reply starts the 60-second resend
                                // countdown.
                                if (normalResponse.getCode() == 0
                                        || normalResponse.getCode() == 1)
                                    ToastUtil.showToast(normalResponse.getMsg());
                                else {
                                    ToastUtil.showToast(normalResponse.getMsg());
                                }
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


    private void initTime() {
        second = 60;
        // timer emits once after one second and completes; repeat(60) resubscribes until the timer
        // has run 60 times. That gives 60 ticks one second apart and then onComplete. The label
        // counts 60, 59 … 1, and second ends at 0.
        Observable.timer(1, TimeUnit.SECONDS).repeat(60L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                tvGetCode.setText("重新发送(" + second + ")");
                // Setting this on every tick undoes any unlock from the captcha close callback
                // while the countdown runs.
                tvGetCode.setClickable(false);
                second--;
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                // Runs after the 60th tick: restores the label and allows taps again.
                tvGetCode.setText("获取验证码");
                tvGetCode.setClickable(true);
            }
        });
    }

    /**
     * Checks in order for an empty phone, a bad phone format, an empty code and the unchecked
     * agreement box; the first failure shows a toast and stops. Otherwise it posts the phone, the
     * code, the string APP, the device IPv4 address and the city, which is passed twice.
     */
    private void loginNow() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else if (!StringUtil.isMobileNO(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
        } else if (!cbHaveRead.isChecked()) {
            ToastUtil.showToast("请先阅读《示例出行用户注册协议》");
        } else {
            if (loginAndRegist == null) {
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            }
            // Stays empty when no location is known or the location has no city name.
            String logCity = "";
            if (mapLocation != null) {
                if (!TextUtils.isEmpty(mapLocation.getCity())) logCity = mapLocation.getCity();
            }
            showProgressDialog();
            // Each call walks the interfaces again, so the logged address and the one sent come
            // from separate lookups.
            Log.e("APP", getIpAddressString());
            Log.e("logCity", logCity);
            loginAndRegist.loginWithCode2(phone, code, "APP", getIpAddressString(), logCity, logCity)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody result) {
                            try {
                                String resultStr = result.string();
                                // If the code field is missing, code stays at -1 and the failure
                                // branch runs. A body that is not JSON throws and ends in the
                                // catch below.
                                JsonObject jsonResult = new JsonParser().parse(resultStr).getAsJsonObject();
                                int code = -1;
                                if (jsonResult.has("code"))
                                    code = jsonResult.get("code").getAsInt();
                                // Codes 0 and 1 both save the user from data[0]. Code 0 then opens
                                // SettingPswdActivity with request code 19 to set a password; code
                                // 1 finishes at once with RESULT_OK.
                                if (code == 0) {
                                    // 到设置密码界面
                                    saveInfor(jsonResult);
                                    Intent intent = new Intent(PhoneLoginActivity.this, SettingPswdActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("phoneStr", etPhone.getText().toString());
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 19);
                                    ToastUtil.showToast("请设置密码,完成登录");
                                } else if (code == 1) {
                                    // 登录成功，退出界面
                                    saveInfor(jsonResult);
                                    setResult(RESULT_OK);
                                    ToastUtil.showToast("登录成功");
                                    finish();
                                } else {
                                    // 登录失败，提示信息
                                    String msg = "";
                                    if (jsonResult.has("msg")) msg = jsonResult.get("msg").getAsString();
                                    ToastUtil.showToast(msg);
                                }
                            } catch (Exception e) {
                                // Also catches anything saveInfor throws, such as a missing data
                                // field or an empty array.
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

    /**
     * Maps the data array to user detail objects and saves only the first. data must exist and
     * hold at least one entry, or this throws and loginNow's catch shows a toast.
     */
    private void saveInfor(JsonObject jsonResult) {
        List<GetUserInfoResponse.UserDetailInfo> userInfoList = JsonUtils.jsonToArrayList(jsonResult.get("data").getAsJsonArray(),
                GetUserInfoResponse.UserDetailInfo.class);
        SaveUserInfo.saveUserInfo(getApplicationContext(), userInfoList.get(0));
    }

    /**
     * Opens the in-app web page screen on the agreement URL with a fixed title; the View parameter
     * gives it the shape of a click handler.
     */
    public void readProtocol(View view) {
        Intent intent = new Intent(this, LoadUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LoadUrlActivity.URL_VALUE, Config.READ_PROTOCOL_URL);
        bundle.putString(LoadUrlActivity.URL_TITLE, "示例出行平台用户服务协议");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 19 (password setup) and request 3 (registration) are handled alike: RESULT_OK is
        // passed on to this screen's caller and the screen closes. Any other result leaves it
        // open.
        switch (requestCode) {
            case 19:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system permission dialog, until a
        // denial clears isNeedCheck.
        if (isNeedCheck) {
            checkPermission();
        }
    }

    /**
     * Asks for only the first missing permission per call. The system dialog pauses this activity,
     * and the next onResume asks for the next one. initAddress runs when all three are held; later
     * resumes keep the client already running.
     */
    private void checkPermission() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (ContextCompat.checkSelfPermission(PhoneLoginActivity.this,
                permissions[0]) == PackageManager.PERMISSION_DENIED) {
            // Every request uses code 9, the only code onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(PhoneLoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 9);
            ToastUtil.showToast("该功能需要读取设备状态，请您允许使用");
        } else if (ContextCompat.checkSelfPermission(PhoneLoginActivity.this,
                permissions[1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(PhoneLoginActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 9);
            ToastUtil.showToast("该功能需要使用GPS，请您允许使用");
        } else if (ContextCompat.checkSelfPermission(PhoneLoginActivity.this,
                permissions[permissions.length - 1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(PhoneLoginActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9);
            ToastUtil.showToast("该功能需要使用定位功能，请您允许使用");
        } else {
            initAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions
            , @android.support.annotation.NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                // Any denied entry turns off further checks for this instance. A fully granted
                // result leaves isNeedCheck on, so the next onResume moves on to the next missing
                // permission.
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                }
                break;
        }
    }

    // 确认所有权限是否都已授权
    private boolean verifyPermissions(int[] grantResults) {
        // An empty array, which Android returns when a request is cancelled, counts as all
        // granted, so checking goes on at the next resume.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showMissingPermissionDialog() {
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SETTING_REQUESTCODE);
    }

    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The dialog opened in initAddress closes on the first callback, failed ones included;
        // later updates leave other dialogs open.
        if (locationDialogShown) {
            locationDialogShown = false;
            dismissProgressDialog();
        }
        // A null callback only closes the initial dialog.
        if (amapLocation != null) {
            // Only error code 0 replaces the location kept by MyApplication and in mapLocation,
            // which loginNow sends.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getCity();//城市信息
                ((MyApplication) getApplication()).setaMapLocation(amapLocation);
                mapLocation = amapLocation;
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Builds a continuous high-accuracy client that reports to onLocationChanged every 2000 ms,
     * asks for address data so the city name is filled in, and refuses mock locations.
     */
    private void initAddress() {
        if (mLocationClient != null) {
            return;
        }
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //设置不只定位一次
        mLocationOption.setOnceLocation(false);
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        showProgressDialog();
        // Set right after the dialog is shown so that onLocationChanged closes this dialog and no
        // other.
        locationDialogShown = true;
    }

}
