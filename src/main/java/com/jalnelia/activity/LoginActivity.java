/*
 * Signs the user in with phone and password, saves the returned profile and closes with RESULT_OK
 * on success. initListener routes taps to a dial intent, registration, password reset, phone-code
 * login or loginNow. Those three sub-screens close this screen too when they return RESULT_OK. On
 * each onResume, until a permission request is refused, checkPermission asks for one missing
 * permission at a time. Once all three are granted, it starts continuous location updates, and the
 * latest fix, kept in mapLocation and MyApplication, supplies the city sent with the login
 * request.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.utils.JsonUtils;
import com.jalnelia.utils.SaveUserInfo;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import okhttp3.ResponseBody;

public class LoginActivity extends BaseActivity implements LocationSource, AMapLocationListener {
	private TextView tv_login_phone,tv_title_right,tv_forget_pswd,tv_login,tv_login_telephone;
	private ImageView title_back;
	private EditText etPhone,etPwd;
	private TextView title_name;
	/**
	 * Request code used only by startAppSettings when opening the system settings page.
	 */
	private static final int SETTING_REQUESTCODE = 0x01;
	/**
	 * Created lazily on the first login attempt and then reused.
	 */
	ILoginAndRegist loginAndRegist;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		etPhone = (EditText) findViewById(R.id.et_phone);
		etPwd = (EditText) findViewById(R.id.et_pwd);
		tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
		tv_login_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		title_name = (TextView) findViewById(R.id.title_name);
		title_name.setText("登录");
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setText("注册");
		title_back = (ImageView) findViewById(R.id.title_back);
		title_back.setVisibility(View.VISIBLE);
		tv_login_telephone = (TextView) findViewById(R.id.tv_login_telephone);
		tv_forget_pswd = (TextView) findViewById(R.id.tv_forget_pswd);
		tv_login= (TextView) findViewById(R.id.tv_login);

		// 获取本地 MyApplication 定义的全局变量
		mapLocation = ((MyApplication) MyApplication.mContext).getaMapLocation();
		// mapLocation is first seeded from the fix stored app-wide, so a login before this
		// screen's own location arrives can still send a city; it may be null.
		initListener();
	}

	private void initListener() {
		tv_login_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ACTION_DIAL only opens the dialer with the number filled in, so no call
				// permission is needed.
				call("400-000-0000");
			}
		});
		tv_title_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Request codes 3, 20 and 18 are matched in onActivityResult.
				startActivityForResult(new Intent(LoginActivity.this, RegistActivity.class), 3);

			}
		});
		title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tv_forget_pswd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivityForResult(new Intent(LoginActivity.this, ForgetPswdActivity.class),20);
			}
		});

		tv_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loginNow();
			}
		});
		tv_login_telephone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivityForResult(new Intent(LoginActivity.this, PhoneLoginActivity.class),18);
			}
		});

	}

	private void call(String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Checks run in order: empty phone, then phone format via StringUtil.isMobileNO, then empty
	 * password. Only the first failure is shown, and no request is sent.
	 */
	private void loginNow(){
		String phoneStr="";
		String pwdStr="";
		if(etPhone!=null){
			phoneStr=etPhone.getText().toString();
		}
		if(etPwd!=null) {
			pwdStr=etPwd.getText().toString();
		}
		if(TextUtils.isEmpty(phoneStr)){
			ToastUtil.showToast("请输入手机号");
		}else if(!StringUtil.isMobileNO(phoneStr)){
			ToastUtil.showToast("请输入正确的手机号");
		}else if(TextUtils.isEmpty(pwdStr)){
			ToastUtil.showToast("请输入密码");
		}else{
			if (loginAndRegist == null) {
				loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
			}
			String logCity="";
			// logCity stays "" when there is no fix or the fix has no city.
			if (mapLocation!=null&&!TextUtils.isEmpty(mapLocation.getCity())){
				logCity = mapLocation.getCity();
			}
			// Sends the phone, the password, an empty string, "APP", the first non-loopback IPv4
			// address (or ""), and the city twice.
			loginAndRegist.loginWithCode(phoneStr,pwdStr,"","APP",getIpAddressString(),logCity,logCity)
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
								// Reading the body or parsing a non-object throws, which lands in
								// the catch below.
								JsonObject jsonResult= new JsonParser().parse(result.string()).getAsJsonObject();
								// A missing code defaults to -1 and is handled like an error
								// response, showing msg, or an empty toast if msg is missing too.
								// Codes other than 1 and -1 show nothing.
								int code = -1;
								if (jsonResult.has("code")) {
									code = jsonResult.get("code").getAsInt();
								}
								String msg = "";
								if (jsonResult.has("msg")) {
									msg = jsonResult.get("msg").getAsString();
								}
								if (code == 1) {
									// If saveInfor throws, the success toast, result and finish
									// are skipped and the catch shows its message instead.
									saveInfor(jsonResult);
									ToastUtil.showToast("登录成功");
									setResult(RESULT_OK);
									finish();
								} else if (code == -1) {
									ToastUtil.showToast(msg);
								}
							} catch (Exception e) {
								ToastUtil.showToast("没有获取到用户信息");
							}

						}

						@Override
						public void onError(Throwable throwable) {
							// Reached on network or HTTP-level failure, before any body is parsed.
							ToastUtil.showToast("登录失败，请检查网络或重新再试...");
						}

						@Override
						public void onComplete() {
						}
					});
		}
	}

	private void saveInfor(JsonObject jsonResult) {
		// Expects "data" to be a JSON array and stores only its first element. A missing field or
		// an empty array throws, which loginNow's catch turns into a toast.
		List<GetUserInfoResponse.UserDetailInfo> userInfoList = JsonUtils.jsonToArrayList(jsonResult.get("data").getAsJsonArray(), GetUserInfoResponse.UserDetailInfo.class);
		SaveUserInfo.saveUserInfo(getApplicationContext(), userInfoList.get(0));
	}


	/**
	 * 获取IP地址
	 */
	public static String getIpAddressString() {
		try {
			// Walks the interfaces in enumeration order and returns the first IPv4 address that is
			// not loopback. IPv6 addresses are skipped, and "" is returned when none is found or
			// on SocketException.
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
		// Each sub-screen's RESULT_OK means the user is now logged in, so it is passed on to this
		// screen's caller. Any other result keeps this screen open.
		switch (requestCode) {
			case 3:
				if(resultCode==RESULT_OK){
					setResult(RESULT_OK);
					finish();
				}
				break;
			case 20:
				if(resultCode==RESULT_OK){
					setResult(RESULT_OK);
					finish();
				}
				break;
			case 18:
				if(resultCode==RESULT_OK){
					setResult(RESULT_OK);
					finish();
				}
				break;
		}
	}


	/*****************************   授权相关方法    *************************************/

	private boolean isNeedCheck = true;

	@Override
	protected void onResume() {
		super.onResume();
		// isNeedCheck turns false after a refused request, which stops later resumes from asking
		// again. Because the permission dialog returns through onResume, each pass requests the
		// next missing permission in turn.
		if (isNeedCheck) {
			checkPermission();
		}
	}

	private void checkPermission() {
		String []permissions={"android.permission.READ_PHONE_STATE",Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
		// Checked in order: phone state, fine location, then coarse location. Only one permission
		// is requested per call, all with request code 9. Location starts only when none is
		// denied.
		if (ContextCompat.checkSelfPermission(this, permissions[0])==PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE},9);
			ToastUtil.showToast("该功能需要读取设备状态，请您允许使用");
		}else if (ContextCompat.checkSelfPermission(this, permissions[1])==PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},9);
			ToastUtil.showToast("该功能需要使用GPS，请您允许使用");
		} else if (ContextCompat.checkSelfPermission(this, permissions[permissions.length-1])==PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},9);
			ToastUtil.showToast("该功能需要使用定位功能，请您允许使用");
		}else{
			initAddress();
		}
	}

	/**
	 * 获取权限的结果方法，如果有某项权限被禁止了，不再自动检查
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 9:	// 本次请求权限的requestCode
				// Any non-granted entry fails the check, while an empty result array passes the
				// loop and counts as granted.
				if (!verifyPermissions(grantResults)) {
					showMissingPermissionDialog();
					isNeedCheck = false;
				}
				break;
		}
	}

	/**
	 * 检测是否说有的权限都已经授权
	 */
	private boolean verifyPermissions(int[] grantResults) {
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	private void showMissingPermissionDialog() {
	}

	//启动应用的设置
	private void startAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.parse("package:" + getPackageName()));
		startActivityForResult(intent,SETTING_REQUESTCODE);
	}

	/*****************************   定位相关方法    *************************************/
	AMapLocation mapLocation;
	private LocationSource.OnLocationChangedListener mListener;
	private AMapLocationClientOption mLocationOption;
	public AMapLocationClient mLocationClient = null;

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Runs on every callback, failures included, so the spinner shown by initAddress ends with
		// the first result.
		dismissProgressDialog();
		if (amapLocation != null) {
			// Only error code 0 is accepted. Of this fix, only the object itself is kept: in
			// MyApplication for other screens and in mapLocation for the next login.
			if (amapLocation.getErrorCode() == 0) {
				//定位成功回调信息，设置相关消息
				amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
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

	@Override
	public void activate(OnLocationChangedListener onLocationChangedListener) {
		mListener = onLocationChangedListener;
	}

	@Override
	public void deactivate() {
		mListener = null;
	}

	@Override
	protected void onDestroy() {
		// Stops updates and releases the client; nulling it keeps a destroyed client from being
		// reused.
		if (mLocationClient != null) {
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
		super.onDestroy();
	}

	//初始化定位
	private void initAddress(){
		// initAddress can run on every resume once permissions are granted, so the old client is
		// destroyed before a new one replaces it. Otherwise two clients would report at once.
		if (mLocationClient != null) {
			mLocationClient.onDestroy();
		}
		// Options below request high accuracy, address lookup (needed for getCity), updates every
		// 2000 ms rather than once, and refusal of mock locations.
		mLocationClient = new AMapLocationClient(getApplicationContext());
		//设置定位回调监听
		mLocationClient.setLocationListener(this);
		//初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		//设置定位模式为Hight_Accuracy高精度模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置是否返回地址信息
		mLocationOption.setNeedAddress(true);
		//设置是否只定位一次
		mLocationOption.setOnceLocation(false);
		//设置是否强制刷新WIFI
		mLocationOption.setWifiActiveScan(true);
		//设置是否允许模拟位置
		mLocationOption.setMockEnable(false);
		//设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);
		//给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		//启动定位
		mLocationClient.startLocation();
		// Stays visible until the first onLocationChanged callback dismisses it.
		showProgressDialog();
	}
}
