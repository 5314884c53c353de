/*
 * Lets the user pick a city, either the one found by a single location fix or one chosen from a
 * list loaded over the network. onCreate starts the location client and fires the city-list
 * request through a Retrofit interface that returns an RxJava Observable. onLocationChanged writes
 * the located city name, or a failure text, into tv_city_dw. A tap on the failure text asks for
 * permissions and locates again; any other tap just closes the screen. Picking a list item stores
 * the city under the "city" preference key and returns it to the caller as the result. The
 * location client lives in mLocationClient from its first use until onDestroy releases it.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.CityChooseAdapter;
import android.support.v7.widget.DividerItemDecoration;
import com.jalnelia.adapter.TitleItemDecoration;
import com.jalnelia.bean.CityListResponse;
import com.jalnelia.bean.NameBean;
import com.jalnelia.cofig.Config;
import com.jalnelia.module.AllCar;
import com.jalnelia.module.CityBean;
import com.jalnelia.module.widget.IndexBar;
import com.jalnelia.utils.SpUtil;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.CityListDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * 定位选择城市界面
 */

public class DWChooseActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private AMap mMap;
    public static final int FOR_CHOOSE_CITY = 19;
    private TextView tv_city_dw;
    private ProgressDialog progressDialog;
    private RecyclerView mRv;
    private Retrofit cityRetrofit;
    private ICityList cityList;
    /**
     * Always inserted first in mDatas, so the "全国" entry sits at position 0 above the loaded
     * cities.
     */
    private CityBean allCountry = new CityBean("全国");
    private LinearLayoutManager mManager;
    private List<CityBean> mDatas;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private List<AllCar.DataBean.TAGPARANDBean> tagParamList = new ArrayList<>();
    private GridView mGridView;
    private CityBean cityBean;
    private AMapLocationClientOption mLocationOption;
    private CityListDecoration sectionDecoration;
    private AMapLocationClient mlocationClient;
    private boolean isNeedCheck = true;

    /**********************定位******************************/
    private LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    /**
     * Holds one group name per city, filled by setPullAction and read by its CityListDecoration
     * callbacks.
     */
    private List<NameBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dwchoose);
        mRv =  findViewById(R.id.rv);
        tv_city_dw = findViewById(R.id.tv_city_dw);
        startGetLoation();
        tv_city_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry branch runs only when the label holds exactly "定位失败", the text that
                // onLocationChanged writes on failure. Any other label closes the screen without
                // calling setResult.
                if (tv_city_dw.getText().equals("定位失败")) {

                    checkLocationPermission();

                    startGetLoation();
                } else {
                    finish();
                }
            }
        });
        mGridView =  findViewById(R.id.mGridView);
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The relative path in ICityList is resolved against Config.LocationURL(); Gson turns the
        // response body into CityListResponse, and the RxJava2 adapter lets the call return an
        // Observable.
        cityRetrofit = new Retrofit.Builder().baseUrl(Config.LocationURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        cityList = cityRetrofit.create(ICityList.class);

        getCityList();
    }

    /**
     * The first call creates and configures the client through initAddress. Later calls reuse it
     * and start a new single fix, so the progress dialog is shown only on the first call.
     */
    private void startGetLoation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        } else {
            initAddress();

        }
    }

    private void initAddress() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // With single-fix mode on, each startLocation call yields one onLocationChanged callback.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mLocationClient.startLocation();
        showProgressDialog();
    }

    /**
     * Public with a single View parameter, the signature Android needs for a handler named in a
     * layout's android:onClick. It returns RESULT_CANCELED to the caller.
     */
    public void back(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        dismissProgressDialog();
        if (amapLocation != null) {
            //定位失败，具体信息参见地址：http://lbs.amap.com/api/android-location-sdk/guide/utilities/errorcode/
            String city = amapLocation.getCity();

            // An empty city name counts as a failure even when a location object arrives. Only
            // error codes 7, 12 and 13 also open the dialog that leads to the location settings.
            if (TextUtils.isEmpty(city)) {
                tv_city_dw.setText("定位失败");
                if (amapLocation.getErrorCode() == 7 || amapLocation.getErrorCode() == 12 || amapLocation.getErrorCode() == 13) {
                    showMissingPermissionDialog();
                }
            } else {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                tv_city_dw.setText(city);
                // On success the city is saved under the same "city" key that a list pick writes,
                // so the last of the two wins.
                SpUtil.saveUserInfoString(DWChooseActivity.this, "city", amapLocation.getCity());
            }
        } else {
            tv_city_dw.setText("定位失败");
            ToastUtil.showToast("定位失败,请手动设置");
        }
    }

    /**
     * Requests at most one permission per call: the first denied one in the order phone state,
     * fine location, coarse location. Each request uses request code 9, which
     * onRequestPermissionsResult handles.
     */
    private void checkLocationPermission() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION};

        //权限判断
        if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{perms[0]},
                    9);
            ToastUtil.showToast("该功能需要读取设备状态，请您允许使用");

        } else if (ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{perms[1]},
                    9);
            ToastUtil.showToast("该功能需要使用GPS，请您允许使用");

        } else if (ContextCompat.checkSelfPermission(this, perms[perms.length - 1]) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{perms[perms.length - 1]},
                    9);
            ToastUtil.showToast("该功能需要使用定位功能，请您允许使用");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                // On a grant this calls checkLocationPermission again, which asks for the next
                // denied permission. The requests thus chain until all three are granted or one is
                // refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationPermission();
                } else {
                    // 没有获取到权限，做特殊处理
                    showMissingPermissionDialog();
                    // A refusal stops the chain, shows the settings dialog and clears isNeedCheck.
                    isNeedCheck=false;
                }
                break;

            default:
                break;
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Keeps the listener passed in by the map while it is active; deactivate sets it back to
        // null.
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
     * 发送get请求,获取城市列表
     */
    private void getCityList() {
        showProgressDialog();
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // views can be changed inside onNext.
        cityList.getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the inherited disposableList so it is kept
                        // with the activity's other subscriptions.
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(CityListResponse cityListResponse) {
                        if (cityListResponse != null) {
                            if (cityListResponse.getResult() != null) {

                                // mDatas is rebuilt on each response as the "全国" entry followed by
                                // the server's cities. A null response or a null result leaves the
                                // list and the adapter unchanged.
                                if (mDatas == null) {
                                    mDatas = new ArrayList<>();
                                    mDatas.add(allCountry);
                                } else {
                                    mDatas.clear();
                                    mDatas.add(allCountry);
                                }
                                mDatas.addAll(cityListResponse.getResult());
                                // A new adapter is built for each response over the rebuilt
                                // mDatas.
                                CityChooseAdapter cityAdapter = new CityChooseAdapter(DWChooseActivity.this, mDatas);
                                mRv.setAdapter(cityAdapter);
                                //如果add两个，那么按照先后顺序，依次渲染。
                                mRv.addItemDecoration(new TitleItemDecoration(DWChooseActivity.this, mDatas));
                                mRv.addItemDecoration(new DividerItemDecoration(DWChooseActivity.this, 1));

                                mIndexBar = (IndexBar) findViewById(R.id.indexBar);
                                // The index bar gets the same LinearLayoutManager and data list as
                                // the RecyclerView, so its letters can scroll the list to matching
                                // rows.
                                mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                                        .setNeedRealIndex(true)
                                        .setmLayoutManager(mManager)
                                        .setmSourceDatas(mDatas);

                                //设置item的点击监听
                                cityAdapter.setCarItemClickListener(new CityChooseAdapter.CarItemClickListener() {
                                    @Override
                                    public void itemClick(CityBean carItem, int position) {
                                        // The chosen city's name is saved as a preference, and the
                                        // whole CityBean is returned as a Serializable under
                                        // "city" with RESULT_OK before the screen closes.
                                        SpUtil.saveUserInfoString(DWChooseActivity.this, "city", carItem.getCity());
                                        Intent intent = new Intent();

                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("city",carItem);

                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Both the error and completion paths close the dialog opened at the start
                        // of getCityList, so it does not stay up after a failed request.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    //按城市首字母构建分组列表，并设置分组标题装饰
    private void setPullAction(List<CityBean> comingslist) {

        dataList.clear();

        for (int i = 0; i < comingslist.size(); i++) {
            NameBean nameBean = new NameBean();

            String name0 = comingslist.get(i).getXZQHZM_DM();

            if (TextUtils.isEmpty(name0)) {
                nameBean.setName("");
            } else {
                // Only the first character of XZQHZM_DM is kept as the group name. For example,
                // cities with codes "B1", "B2" and "C1" give the names "B", "B" and "C", and a
                // null or empty code gives "".
                nameBean.setName(name0.substring(0, 1));
            }
            dataList.add(nameBean);
        }


        if (comingslist.size() != 0) {
            // The previous CityListDecoration is removed first, so repeated calls keep only one
            // set of headers.
            if (sectionDecoration != null)
                mRv.removeItemDecoration(sectionDecoration);
            sectionDecoration = new CityListDecoration(dataList, this, new CityListDecoration.DecorationCallback() {
                @Override
                public String getGroupId(int position) {

                    // Position dataList.size() is treated as past the end and gets the id "-1"
                    // rather than reading outside the list.
                    if (position != dataList.size() && dataList.get(position).getName() != null) {
                        return dataList.get(position).getName();
                    } else {
                        return "-1";
                    }

                }

                @Override
                public String getGroupFirstLine(int position) {
                    if (position != dataList.size() && dataList.get(position).getName() != null) {
                        return dataList.get(position).getName();
                    } else {
                        return "";
                    }

                }
            });
            mRv.addItemDecoration(sectionDecoration);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // The location client is stopped and destroyed before super.onDestroy. Setting the
            // field to null means a later startGetLoation would build a new client.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Not referenced in the code shown here.
     */
    private static final int SETTING_REQUESTCODE = 0x01;

    /**
     * 显示没有获取到权限对话框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 取消, 不做处理
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        startAppSettings();
                    }
                });

        // The dialog cannot be dismissed by back or by an outside tap, so the user has to choose
        // cancel or settings.
        builder.setCancelable(false);

        builder.show();

    }

    /**
     * 打开系统定位设置
     */
    private void startAppSettings() {
        // Opens the system location source settings, not the app's own details page. The screen is
        // started without waiting for a result, so nothing here re-checks location on return.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /************** def API ****************/
    private interface ICityList {
        /**
         * The path and its query values are fixed in the annotation, so every call sends the same
         * request; only the base URL comes from Config.
         */
        @GET("ddfw/selectXzqh?SJXZQHSZ_DM=99&XZQHJC=2")
        Observable<CityListResponse> getCityList();
    }
}
