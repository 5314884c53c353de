/*
 * Lets the user pick a region from a province list with an alphabet index bar, plus a city list
 * that slides in over it, and returns the choice as the activity result. initView builds
 * LocationPresenter and a LocationHelper whose callbacks become presenter states 0 (locating), 1
 * (success) and 2 (failure). The ILocationActivityView overrides then fill the lists, slide the
 * city list in and out, and refresh the first province row. On Android M and later, onResume
 * checks runtime permissions and requests them through reflection; after a denial it shows a
 * settings dialog and stops rechecking. A province tap finishes with RESULT_OK and the city as
 * JSON under "selected_city", a city tap saves the city and finishes with RESULT_OK after the
 * slide, and the back icon finishes with RESULT_CANCELED.
 */
package com.jalnelia.car.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.car.presenter.LocationPresenter;
import com.jalnelia.car.view.ILocationActivityView;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.indexbar.IndexBar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_location)
public class LocationActivity extends BaseActivity implements ILocationActivityView {

    public static final int PAGE_NUM_FROM_STORE_LIST = 16;

    public static final String PAGE_NUM_FROM = "page_num_from";
    @BindView(R.id.rv_province_list)
    RecyclerView rvProvinceList;
    @BindView(R.id.bar_guide)
    IndexBar barGuide;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_city_list)
    RecyclerView rvCityList;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    LocationPresenter presenter;
    CityListAdapter provinceAdapter;
    CityListAdapter cityAdapter;

    private List<NameBean> provinceNameList;
    private List<NameBean> cityNameList;
    private SectionDecoration provinceDecoration;
    private SectionDecoration cityDecoration;
    /**
     * cityListVisible is true from the start of showCityList until closeCityList's last frame, and
     * it decides what the back key does.
     */
    private boolean cityListVisible = false;

    /**
     * Set by item taps and cleared by the back key; closeCityList finishes the activity at the end
     * of its slide only while this is true.
     */
    private boolean isSelectCity = false;

    LocationHelper locationHelper;
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    private static final int PERMISSON_REQUESTCODE = 157286;

    /**
     * Checked on each resume while isNeedCheck is true; only the entries that
     * findDeniedPermissions returns are actually requested.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Turns false after a denial, so later resumes start locating directly instead of asking
     * again.
     */
    private boolean isNeedCheck = true;

    @Override
    public void initView() {

        setTitle("选择地区");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon always cancels, even with the city list open, unlike the system
                // back key handled in onBackPressed.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        rvProvinceList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCityList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        presenter = new LocationPresenter(this);
        // Maps the helper's three callbacks to presenter states 0 while locating, 1 on success and
        // 2 on failure; state 2 still passes along whatever location the helper reports.
        locationHelper = new com.jalnelia.base.LocationHelper(getApplication(), new com.jalnelia.base.LocationHelper.LocationListener() {
            @Override
            public void loadingLocation() {
                presenter.updateLocationData(0, null);
            }

            @Override
            public void finishLocation(boolean success, AMapLocation aMapLocation) {
                if (success) {
                    presenter.updateLocationData(1, aMapLocation);
                } else {
                    presenter.updateLocationData(2, aMapLocation);
                }
            }
        });
        // Locating starts at creation; onResume may start it again or request permissions first.
        locationHelper.startLocate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the device and the app's target SDK must be at least M for runtime checks;
        // otherwise locating starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            } else {
                locationHelper.startLocate();
            }
        } else {
            /*不用动态检查权限的逻辑*/
            locationHelper.startLocate();
        }
    }

    /**
     * Does nothing when every permission is granted. Any exception, including one from the
     * reflective requestPermissions call, is swallowed, so the check then quietly requests
     * nothing.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    // Only the denied subset is requested, e.g. if just the two storage
                    // permissions are missing, the array holds those two.
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {

        }

    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    // A permission is listed when it is not granted or when a rationale should be
                    // shown for it.
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
             /*do nothing*/
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array returns true, so onRequestPermissionsResult then starts
        // locating.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            // A single refusal shows the settings dialog and turns off later checks; only a full
            // grant starts locating here.
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            } else {
               locationHelper.startLocate();
            }

        }
    }

    /**
     *显示提示信息
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LocationActivity.this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        // Not cancelable, so the dialog closes only through Cancel, which does nothing else, or
        // Settings.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     *
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page in system settings, where the
        // permissions can be granted by hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    @Override
    public void initProvinceListData(final List<CityBean> cityBeanList) {
        // A province tap hands the entry to the presenter, returns it to the caller as Gson JSON
        // under "selected_city", and finishes at once without showing the city list.
        provinceAdapter = new CityListAdapter(cityBeanList);
        provinceAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                isSelectCity = true;
                presenter.selectedCity(cityBeanList.get(position));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("selected_city", new Gson().toJson(cityBeanList.get(position)));
                setResult(RESULT_OK, intent.putExtras(bundle));
                finish();
            }
        });
        rvProvinceList.setAdapter(provinceAdapter);
        //设置省会数据
        provinceNameList = new ArrayList<>();
        for (int i = 0; i < cityBeanList.size(); i++) {
            NameBean data = new NameBean();
            if (i == 0) {
                data.setName(cityBeanList.get(i).getPinYin());
            } else {
                if (!TextUtils.isEmpty(cityBeanList.get(i).getPinYin()) && cityBeanList.get(i).getPinYin().length() > 0) {
                    data.setName(cityBeanList.get(i).getPinYin().substring(0, 1));
                }

            }

            provinceNameList.add(data);
        }
        SectionDecoration.bindDataAndView(provinceNameList, rvProvinceList, provinceDecoration, getApplicationContext());

        // The index bar shows the pressed letter in tvSideBarHint and scrolls the province list's
        // layout manager over the same cityBeanList.
        barGuide.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager((LinearLayoutManager) rvProvinceList.getLayoutManager())//设置RecyclerView的LayoutManager
                .setmSourceDatas(cityBeanList);//设置数据;
    }

    @Override
    public void bindCityListData(final List<CityBean> cityBeanList) {
        // closeCityList only starts a 300 ms slide, so saving the city and informing the presenter
        // happen before its last frame finishes the activity with RESULT_OK, which here carries no
        // extras.
        cityAdapter = new CityListAdapter(cityBeanList);
        cityAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                isSelectCity = true;
                closeCityList();

                com.jalnelia.base.LocationHelper.saveSelectedCityBean(getApplication(), cityBeanList.get(position));
                presenter.selectedCity(cityBeanList.get(position));
            }
        });
        rvCityList.setAdapter(cityAdapter);
    }

    @Override
    public void showCityList() {
        // The list starts one full width to the right, and translationX follows width times (1 -
        // value), e.g. width 600 gives 600, 300 and 0 at values 0, 0.5 and 1. Elevation rises from
        // 0 to 40 only above LOLLIPOP.
        final int cityListWidth = rvCityList.getWidth();
        rvCityList.setTranslationX(cityListWidth);
        rvCityList.setVisibility(View.VISIBLE);
        cityListVisible = true;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                rvCityList.setTranslationX(cityListWidth * (1 - value));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    rvCityList.setTranslationZ(40 * value);
                }

            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    @Override
    public void closeCityList() {
        // Reverses showCityList: translationX goes from 0 to the full width, and elevation falls
        // from 40 to 0.
        final int cityListWidth = rvCityList.getWidth();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                rvCityList.setTranslationX(cityListWidth * value);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    rvCityList.setTranslationZ(40 * (1 - value));
                }
                // With ofFloat(0, 1) and DecelerateInterpolator, only the final frame yields
                // exactly 1; there the list is hidden, the flag is cleared, and, if a city was
                // chosen, the activity finishes.
                if (value == 1) {
                    rvCityList.setVisibility(View.GONE);
                    cityListVisible = false;
                    if (isSelectCity) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

            }
        });

        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();

    }

    @Override
    public void updateCityListData(List<CityBean> cityBeans) {
        // City names use each entry's whole pinyin, unlike the province list. cityAdapter is only
        // notified, not rebuilt, so it must already exist from bindCityListData and shows the list
        // it was built with there.
        cityNameList = new ArrayList<>();
        for (int i = 0; i < cityBeans.size(); i++) {
            NameBean data = new NameBean();
            data.setName(cityBeans.get(i).getPinYin());
            cityNameList.add(data);
        }
        SectionDecoration.bindDataAndView(cityNameList, rvCityList, cityDecoration, getApplicationContext());
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLocationView() {
        // Refreshes only row 0 of the province list, and does nothing before initProvinceListData
        // has built the adapter.
        if (provinceAdapter != null) {
            provinceAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onBackPressed() {
        // With the city list open, back clears isSelectCity and slides the list away instead of
        // leaving the activity.
        if (cityListVisible) {
            isSelectCity = false;
            closeCityList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_location;
    }
}
