/*
 * Runs the phone-number registration screen. A Geetest captcha must pass before an SMS code is
 * requested; then the phone number, code, device brand and model, local IPv4 address and last
 * known city are submitted. A successful code request starts a 60-second resend countdown. A
 * successful registration caches the phone number and opens SettingPswdActivity, whose RESULT_OK
 * is passed back before this screen closes. On each resume the permissions are checked one at a
 * time. Once all are held, a repeating location client stores good fixes in the application for
 * registerNow to read.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.app.Activity;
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
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.bean.GetCodeResponse;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.bean.NormalResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.module.OneUuid;
import com.jalnelia.utils.LogUtil;
import com.jalnelia.utils.SaveUserInfo;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.SystemUtil;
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
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity implements View.OnClickListener,LocationSource, AMapLocationListener {

    private ImageView title_back;
    private TextView title_name,tvGetCode,tv_login_phone;
    private TextView tv_regist_next;
    private EditText etPhone,etCode;
    private CheckBox cbHaveRead;
    private ILoginAndRegist loginAndRegist;
    /**
     * Random UUID created once per activity instance; both captcha parameter maps and the SMS code
     * request send this same value.
     */
    public String s = UUID.randomUUID().toString();
    /**
     * Seconds left in the resend countdown; initTime resets it to 60 and each tick shows it before
     * decrementing it.
     */
    private int second = 60;
    private GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * Set from each captcha dialog result; getCode takes the same values directly from the parsed
     * OneUuid it receives.
     */
    private String geetest_challenge,geetest_validate,geetest_seccode;//验证码回调信息
    /**
     * Cleared when a permission request is denied, after which onResume neither checks permissions
     * again nor starts location.
     */
    private boolean isNeedCheck = true;
    private static final int SETTING_REQUESTCODE = 1;

    AMapLocation mapLocation;
    /**
     * True only between initAddress showing its progress dialog and the next location callback, so
     * that callback dismisses just that dialog.
     */
    private boolean locationDialogShown = false;
    //定位客户端
    public AMapLocationClient mLocationClient = null;
    //定位回调监听器
    private OnLocationChangedListener mListener;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        cbHaveRead = (CheckBox) findViewById(R.id.cb_have_read);
        // Created before initback, which installs the callbacks on this instance; onClick relies
        // on both being in place when the get-code text is tapped.
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tv_regist_next = (TextView) findViewById(R.id.tv_regist_next);
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("注册");
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
        // Underlines the contact-phone text so it reads as a link.
        tv_login_phone.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
        // Location cached by the application from an earlier fix. It may be null here;
        // registerNow reads it again and treats null as an empty city.
        mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();
        initListener();
        initback();
        SBMC();
    }

    /**
     * Writes brand, model, language, OS version, IMEI and local IPv4 address to the log; nothing
     * here is sent or stored.
     */
    private void SBMC() {
        String TAG = "系统参数：";
        LogUtil.i(TAG,"手机厂商：" + SystemUtil.getDeviceBrand());
        LogUtil.i(TAG,"手机型号：" + SystemUtil.getSystemModel());
        LogUtil.i(TAG,"手机当前系统语言：" + SystemUtil.getSystemLanguage());
        LogUtil.i(TAG,"Android系统版本号：" + SystemUtil.getSystemVersion());
        LogUtil.i(TAG,"手机IMEI：" + SystemUtil.getIMEI(getApplicationContext()));
        LogUtil.i(TAG,"ip地址：" + getIpAddressString());
    }

    private void initListener(){
        title_back.setOnClickListener(this);
        tv_regist_next.setOnClickListener(this);
        tv_login_phone.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get_code:
                // Starts the captcha flow. The get-code text stays unclickable until
                // gt3CloseDialog or the end of the countdown re-enables it.
                gt3GeetestUtils.getGeetest(RegistActivity.this, Config.getUUIDUrl(), null, null);
                gt3GeetestUtils.setDialogTouch(true);
                tvGetCode.setClickable(false);
                break;
            case R.id.tv_login_phone:
                call("400-000-0000");
                break;
            case R.id.tv_regist_next:
                registerNow();
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission because the
     * user still places the call.
     */
    private void call(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called with the parsed captcha values. It checks the phone field first and only then
     * requests the SMS code, sending the instance UUID with the challenge, seccode and validate
     * values. Success shows a toast and starts the resend countdown. The progress dialog closes on
     * error or completion.
     */
    private void getCode(OneUuid uuid){
        if (etPhone != null){
            String phoneStr = etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneStr)){
                ToastUtil.showToast("请输入手机号");
            }else if(!StringUtil.isMobileNO(phoneStr)){
                ToastUtil.showToast("请输入正确的手机号");
            }else {
                // The Retrofit service is created lazily and shared with registerNow.
                if (loginAndRegist == null){
                    loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
                }
                showProgressDialog();
                loginAndRegist.getCode(s,phoneStr,uuid.getGeetest_challenge(),uuid.getGeetest_seccode(),uuid.getGeetest_validate())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<GetCodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(GetCodeResponse normalResponse) {
                        try {
                            ToastUtil.showToast("验证码已发送");
                            initTime();
                        }catch (Exception e){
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

    /**
     * Checks, in order, that the phone is present, the phone format, that the code is present and
     * the agreement checkbox. Only the first failure is shown as a toast. When all pass, it
     * submits the registration with an empty third argument, source "APP", device brand and model,
     * local IPv4 address and city.
     */
    private void registerNow(){
        if (loginAndRegist == null){
            loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
        }
        String phoneStr = "";
        String codeStr = "";
        if (etPhone != null){
            phoneStr = etPhone.getText().toString();
        }
        if (etCode != null){
            codeStr = etCode.getText().toString();
        }
        if (TextUtils.isEmpty(phoneStr)){
            ToastUtil.showToast("请输入手机号");
        }else if(!StringUtil.isMobileNO(phoneStr)){
            ToastUtil.showToast("请输入正确的手机号");
        }else if (TextUtils.isEmpty(codeStr)){
            ToastUtil.showToast("请输入验证码");
        }else if (!cbHaveRead.isChecked()){
            ToastUtil.showToast("请先阅读《示例应用用户注册协议》");
        }else {
            String logCity = "";
            // Read again here rather than reusing the value from onCreate, since onLocationChanged
            // may have stored a newer fix since then.
            mapLocation = ((MyApplication) getApplication()).getaMapLocation();
            if (mapLocation != null && !TextUtils.isEmpty(mapLocation.getCity())){
                logCity = mapLocation.getCity();
            }
            loginAndRegist.registerNow(phoneStr,codeStr,"","APP",SystemUtil.getDeviceBrand(),SystemUtil.getSystemModel(),
                    getIpAddressString(),logCity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<NormalResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposableList.add(d);
                }

                @Override
                public void onNext(NormalResponse normalResponse) {
                    if (normalResponse != null){
                        // Any non-negative code counts as success; a negative code shows the
                        // server message and keeps the screen open.
                        if (normalResponse.getCode() >= 0){
                            saveInfor();
                            Intent intent = new Intent(RegistActivity.this,SettingPswdActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("phoneStr",etPhone.getText().toString());
                            intent.putExtras(bundle);
                            // Request code 19 is matched in onActivityResult to close this screen
                            // once the password step succeeds.
                            startActivityForResult(intent, 19);
                        }else {
                            ToastUtil.showToast(normalResponse.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(parseThrowable(e));
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Caches a user record holding only the phone number; nothing is saved when the phone field is
     * empty.
     */
    private void saveInfor(){//注册成功后缓存用户信息
        GetUserInfoResponse.UserDetailInfo user = new GetUserInfoResponse.UserDetailInfo();
        if (!TextUtils.isEmpty(etPhone.getText().toString())){
            user.setZC_TEL(etPhone.getText().toString());
            SaveUserInfo.saveUserInfo(getApplicationContext(),user);//缓存用户信息
        }
    }

    /**
     * Walks every network interface in enumeration order and returns the first non-loopback IPv4
     * address as text; IPv6 addresses are skipped. Returns an empty string when none is found or
     * when listing the interfaces throws SocketException.
     */
    public static String getIpAddressString()
    {
        try
        {
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces(); enNetI.hasMoreElements(); )
            {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); )
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress())
                    {
                        return inetAddress.getHostAddress();
                    }

                }
            }
        }
        catch (SocketException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Installs the captcha callbacks. The SDK takes the first request's parameters from
     * captchaApi1 and the second's from gt3SecondResult; both carry the instance UUID and the
     * current phone field. The dialog result is parsed and forwarded to getCode.
     */
    private void initback(){
        gt3GeetestUtils.setGtListener(new GT3GeetestUtilsBind.GT3Listener() {
            @Override
            public void gt3CloseDialog(int num) {
                // Re-enables the get-code text that onClick disabled, so the captcha can be opened
                // again after the dialog closes.
                tvGetCode.setClickable(true);
            }

            @Override
            public void gt3DialogOnError(String error) {
                gt3GeetestUtils.cancelAllTask();
            }

            @Override
            public Map<String, String> gt3SecondResult() {
                String phone = etPhone.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("uuid", s);
                map.put("ZC_TEL", phone);
                return map;
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {

            }
            @Override
            public Map<String, String> captchaApi1() {
                String phone = etPhone.getText().toString();
                Map<String, String> map = new HashMap<>();
                // Adds the current time in milliseconds as "t" alongside the UUID and phone
                // number.
                map.put("t", System.currentTimeMillis()+"");
                map.put("uuid",s);
                map.put("ZC_TEL",phone);
                return map;
            }
            @Override
            public void gt3GetDialogResult(String result) {
                gt3GeetestUtils.gt3Diss();
                // The result JSON is mapped onto OneUuid, whose challenge, validate and seccode
                // values are then passed to getCode.
                OneUuid uuid = new Gson().fromJson(result,OneUuid.class);
                geetest_challenge = uuid.getGeetest_challenge();
                geetest_validate = uuid.getGeetest_validate();
                geetest_seccode = uuid.getGeetest_seccode();
                getCode(uuid);
            }

            @Override
            public void gt3GetDialogResult(boolean b, String s) {

            }

            @Override
            public boolean gtSetIsCustom() {
                return false;  // 若客户自定义加载框，则为true，否则false
            }

            @Override
            public void gt3DialogReady() {

            }

           @Override
            public void gt3DialogSuccessResult(String result) {
                //判断验证
               if (!TextUtils.isEmpty(result)) {
                   try {
                       String sta = new JSONObject(result).getString("status");
                       if ("success".equals(sta)){
                           gt3GeetestUtils.gt3TestFinish();
                       }else {
                           gt3GeetestUtils.gt3TestClose();
                       }
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }else {
                   gt3GeetestUtils.gt3TestClose();
               }
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases captcha resources, then stops and frees the location client so it no longer
        // calls onLocationChanged.
        gt3GeetestUtils.cancelUtils();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * timer(1 s).repeat(60) emits once a second, sixty times. The label shows 60 after the first
     * second, then 59, and so on down to 1 after sixty seconds. onComplete then restores the label
     * and clickability. The disposable joins disposableList like the request subscriptions.
     */
    private void initTime(){
        second = 60;
        Observable.timer(1, TimeUnit.SECONDS).repeat(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                tvGetCode.setText("重新发送("+second+")");
                // Set on every tick, so the text stays disabled even if gt3CloseDialog re-enabled
                // it during the countdown.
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
     * Takes a View so it can serve as a click handler. Opens the service agreement in
     * LoadUrlActivity.
     */
    public void readProtocol(View v){
        Intent intent = new Intent(RegistActivity.this,LoadUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LoadUrlActivity.URL_VALUE, Config.READ_PROTOCOL_URL);
        bundle.putString(LoadUrlActivity.URL_TITLE,"示例应用平台用户服务协议");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 19 comes from the SettingPswdActivity launch. Only RESULT_OK is forwarded
        // to this screen's caller before finishing; a cancel leaves registration open.
        switch (requestCode) {
            case 19:
                if (resultCode == RESULT_OK) {
                    //结果返回给上个页面
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }



    private static final int REQUEST_CODE = 9;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume until a denial clears isNeedCheck. Each time the activity returns
        // after a grant, the next missing permission is asked for; once all are held, location is
        // restarted.
        if (isNeedCheck){
            checkPermission();
        }
    }


    /**
     * 检测权限
     */
    private void checkPermission() {
        /**
         * 所需的权限
         */
        String[] permissions = new String[] {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        // Only the first missing permission is requested per check, in the order phone state, fine
        // location, coarse location, each with its own explanatory toast.
        if (ContextCompat.checkSelfPermission( this,permissions[0]) == PackageManager.PERMISSION_DENIED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},REQUEST_CODE);
            ToastUtil.showToast("该功能需要读取设备状态，请您允许使用");
        }else if(ContextCompat.checkSelfPermission( this,permissions[1]) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE);
            ToastUtil.showToast("该功能需要使用GPS，请您允许使用");
        }else if (ContextCompat.checkSelfPermission( this,permissions[permissions.length-1]) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},REQUEST_CODE);
            ToastUtil.showToast("该功能需要使用定位功能，请您允许使用");
        }else {
            //所有权限获取成功
            initAddress();
        }
    }


    @Override
    public  void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
                                            @android.support.annotation.NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_CODE:
                // Any entry that is not granted calls showMissingPermissionDialog and stops
                // further checks on resume.
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                }
                break;
            default:
                break;
        }

    }


    /**
     * 确认所有的权限是否都已授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Returns true only when every entry is granted; an empty array also yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showMissingPermissionDialog() {
    }

    private void startAppSettings() {//跳转到系统设置中的应用详情页
        // Opens this app's system details page, where permissions can be changed; the result
        // returns under SETTING_REQUESTCODE.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SETTING_REQUESTCODE);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The dialog shown by initAddress closes on the first callback, failed ones included;
        // later updates leave other dialogs, such as getCode's, open.
        if (locationDialogShown) {
            locationDialogShown = false;
            dismissProgressDialog();
        }
        // Fixes with a non-zero error code are not stored, so the application keeps its previous
        // fix for registerNow.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getCity();//城市信息
                ((MyApplication) getApplication()).setaMapLocation(amapLocation);
            }
        }
    }

    //激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener handed over through LocationSource; deactivate clears it.
        mListener = onLocationChangedListener;
    }

    //停止定位
    @Override
    public void deactivate() {
        mListener = null;
    }

    //初始化定位
    private void initAddress() {
        // A client left from an earlier resume is stopped and destroyed before being replaced, so
        // only one client delivers updates.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Built on the application context, so the client does not hold a reference to this
        // activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this); //设置定位回调监听
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //定位时是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);

        //设置是否强制刷新WIFI，默认为true，强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        showProgressDialog();
        locationDialogShown = true;
    }

}
