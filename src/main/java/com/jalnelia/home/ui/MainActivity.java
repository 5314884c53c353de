/*
 * Runs the app's three-tab main screen (home, car, mine) and its app-update flow. On creation it
 * asks the server for startup config and keys and stores them in preferences. It starts location
 * and passes each location state to the home and car fragments, builds the three fragments and
 * wires tab clicks. Every tab change goes through selectFragment, which swaps the visible
 * fragment, restyles the custom bottom bar from a server icon list cached in preferences, and sets
 * the status bar colour and text shade. Other screens reach the car tab through an EventBus
 * message, a one-shot preference flag, or public methods that hand it a filter first. Updates run
 * from the update dialog through download, a signature check and an install-permission wait that
 * onResume picks up, to the system installer.
 */
package com.jalnelia.home.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.bean.AppSercert;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.presenter.MainPresenter;
import com.jalnelia.home.view.MineFragmentView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.utils.DecodeUtil;
import com.jalnelia.utils.FileUtil;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.utils.download.DownloadManagerUtil;
import com.jalnelia.widget.VersionDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements MineFragmentView {

    /**
     * Key of an int extra that onNewIntent reads to pick the tab to highlight.
     */
    public static final String SET_MAIN_POSITION = "setMainPosition";
    /**
     * The position constants double as bottom menu item indexes in goFragment and onNewIntent, so
     * the menu must list home, car and mine in that order.
     */
    public static final int HOME_PAGE_POSITION = 0;//首页
    public static final int CAR_PAGE_POSITION = 1;//车
    public static final int MINE_PAGE_POSITION = 2;//我的
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_net_state)
    TextView mTvNetState;
    @BindView(R.id.iv_bottom_bar_bg)
    ImageView ivBottomBarBg;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    /**
     * Each fragment is created once in initFragmentContent and kept, so the location listener and
     * the *FromHome methods can reach it; goFragment recreates one only if it is null.
     */
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private CarFragment carFragment;
    /**
     * The fragment on screen now. showFragment hides it before showing another, so it must be set
     * before the first showFragment call.
     */
    private Fragment oldFragment;
    private MainPresenter mainPresenter;
    /**
     * Appended to each icon URL and followed by a pixel height, giving e.g. url +
     * "?x-oss-process=image/resize,h_66" on a 400 dpi screen.
     */
    private String aliOSS = "?x-oss-process=image/resize,h_";
    /**
     * Static, so it is shared by every instance. Iterating a CopyOnWriteArrayList walks a
     * snapshot, so entries added while refreshLogInfo runs cause no
     * ConcurrentModificationException.
     */
    public static List<String> logList = new CopyOnWriteArrayList<>();
    /**
     * Selected-state icon URLs, filled by setBottomBarChecked from the cached icon list. They stay
     * null until set and keep their old value when the cache lacks that icon type.
     */
    private String homePre, carPre, minePre;
    LocationHelper locationHelper;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private DataApi mDataApi;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Started first so the config request is in flight early; it is asynchronous, so the rest
        // of initView does not wait for it.
        gekey();

        mainPresenter = new MainPresenter(this);

        Uri uri = getIntent().getData();
        if (null != uri) {
            String host = uri.getHost();
            String dataString = uri.getPath();
            String scheme = uri.getScheme();
            Log.e("scheme", scheme);
            Log.e("path", dataString);
            Log.e("host", host);
            Log.e("cheamsuri", uri.toString());
            if (!uri.toString().substring(uri.toString().length() - 1, uri.toString().length()).equals("1")) {

            } else if (uri.toString().contains("www")) {

            } else if (uri.toString().contains("order")) {

            } else if (uri.toString().contains("car")) {

            }
        }

        // Registered here and unregistered in onDestroy; in between, MessageEventBus receives
        // events.
        EventBus.getDefault().register(this);

        // The listener turns location state into a code for both fragments: 0 while locating, 1 on
        // success with the location, 2 on failure.
        locationHelper = new LocationHelper(this.getApplication(), new LocationHelper.LocationListener() {

            @Override
            public void loadingLocation() {
                // Null checks are needed because this listener is built before initFragmentContent
                // creates the fragments.
                if (carFragment != null) {
                    carFragment.updateLocateData(0, null);
                }
                if (homeFragment != null) {
                    homeFragment.updateLocateData(0, null);
                }
            }

            @Override
            public void finishLocation(boolean isSuccess, AMapLocation location) {
                if (isSuccess) {
                    if (carFragment != null) {
                        carFragment.updateLocateData(1, location);
                    }
                    if (homeFragment != null) {
                        homeFragment.updateLocateData(1, location);
                    }
                } else {
                    if (homeFragment != null) {
                        homeFragment.updateLocateData(2, location);
                    }
                    if (carFragment != null) {
                        carFragment.updateLocateData(2, location);
                    }
                }
            }

        });
        // Locating starts before the fragments exist; the null checks in the listener cover any
        // callback that arrives before initFragmentContent has run.
        locationHelper.startLocate();


        // Leaves all three fragments added and only the home fragment visible.
        initFragmentContent();
        // Returning true lets the navigation view mark the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.tab_home:
                        // The home tab's status bar follows the "homeStatusColor" preference: "1"
                        // gives a fully transparent bar with light text, "2" gives the colour
                        // saved under "homeStatusAlpha1" with dark text, and any other value gives
                        // white with dark text. The saved colour must parse with Color.parseColor,
                        // which throws IllegalArgumentException on a bad string.
                        String homeStatusColor = (String) SPUtils.get(thisActivity, "homeStatusColor", "1");
                        String top_color = (String) SPUtils.get(thisActivity, "homeStatusAlpha1", "#00FFFFFF");
                        if ("1".equals(homeStatusColor)) {
                            selectFragment(HOME_PAGE_POSITION, "#00FFFFFF", false);
                        } else if ("2".equals(homeStatusColor)) {
                            selectFragment(HOME_PAGE_POSITION, top_color, true);
                        } else {
                            selectFragment(HOME_PAGE_POSITION, "#FFFFFF", true);
                        }
                        break;
                    // The car tab always gets a white bar with dark text; the mine tab gets a
                    // transparent bar with dark text.
                    case R.id.tab_car:
                        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
                        break;
                    case R.id.tab_mine:
                        selectFragment(MINE_PAGE_POSITION, "#00FFFFFF", true);
                        break;
                }
                return true;
            }
        });

        Log.e("miwen++", DecodeUtil.decode(""));

        // The license dialog is shown only when isFirstOpenApp reports a first launch.
        if (isFirstOpenApp()) {
            LicenseDialog licenseDialog = new LicenseDialog();
            licenseDialog.show(getSupportFragmentManager(), LicenseDialog.class.getSimpleName());
        }
    }

    /**
     * Clicks on the custom bottom-bar containers. The colour mapping repeats the navigation
     * listener's, so the two must be changed together.
     */
    @OnClick({R.id.rl_home, R.id.rl_car, R.id.rl_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                String homeStatusColor = (String) SPUtils.get(thisActivity, "homeStatusColor", "1");
                String top_color = (String) SPUtils.get(thisActivity, "homeStatusAlpha1", "#00FFFFFF");
                if ("1".equals(homeStatusColor)) {
                    selectFragment(HOME_PAGE_POSITION, "#00FFFFFF", false);
                } else if ("2".equals(homeStatusColor)) {
                    selectFragment(HOME_PAGE_POSITION, top_color, true);
                } else {
                    selectFragment(HOME_PAGE_POSITION, "#FFFFFF", true);
                }
                break;
            case R.id.rl_car:
                selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
                break;
            case R.id.rl_mine:
                selectFragment(MINE_PAGE_POSITION, "#00FFFFFF", true);
                break;
        }
    }

    /**
     * Trace: mine is added and made current directly, with no transaction through showFragment.
     * showFragment(car) then hides mine and adds car, and showFragment(home) hides car and adds
     * home. The result is three added fragments, only home shown, and oldFragment equal to home.
     */
    private void initFragmentContent() {
        homeFragment = new HomeFragment();
        carFragment = new CarFragment();
        mineFragment = new MineFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_layout, mineFragment).commit();
        oldFragment = mineFragment;
        showFragment(carFragment);
        showFragment(homeFragment);

    }

    /**
     * Order: content and bottom bar first, then the status bar colour, then its text shade.
     */
    private void selectFragment(int index, String statusBarColor, boolean isBlackFont) {
        goFragment(index);
        setStatusColor(statusBarColor);
        setSystemInvadeBlack(isBlackFont);
    }

    /**
     * 设置状态栏底色
     */
    @Override
    protected void setStatusColor() {
        // Base-class hook: the status bar starts fully transparent (alpha 00).
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
    }

    /**
     * 设置状态栏字体颜色
     */
    @Override
    protected void setSystemInvadeBlack() {
        // Base-class hook; the third argument false is the same switch the overload below passes
        // as isDeep.
        StatusUtil.setSystemStatus(this, true, false);//白色字体
    }


    /**
     * 设置状态栏底色
     */
    protected void setStatusColor(String color) {
        // Accepts "#RRGGBB" or "#AARRGGBB"; Color.parseColor throws IllegalArgumentException on
        // anything it can't parse.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor(color));
    }

    /**
     * 设置状态栏字体颜色
     */

    protected void setSystemInvadeBlack(boolean isDeep) {
        // isDeep true gives dark status bar text, false gives light text.
        StatusUtil.setSystemStatus(this, true, isDeep);//true黑色字体
    }

    /**
     * For each known position it recreates the fragment if it is missing, checks the menu item at
     * that index, restyles the bottom bar, then shows the fragment. Any other index does nothing.
     */
    private void goFragment(int index) {
        switch (index) {
            case HOME_PAGE_POSITION:
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                }
                bottomNavigationView.getMenu().getItem(HOME_PAGE_POSITION).setChecked(true);
                setBottomBarChecked(HOME_PAGE_POSITION);
                showFragment(homeFragment);
                break;
            case CAR_PAGE_POSITION:
                if (null == carFragment) {
                    carFragment = new CarFragment();
                }
                bottomNavigationView.getMenu().getItem(CAR_PAGE_POSITION).setChecked(true);
                setBottomBarChecked(CAR_PAGE_POSITION);
                showFragment(carFragment);
                break;
            case MINE_PAGE_POSITION:
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                }
                bottomNavigationView.getMenu().getItem(MINE_PAGE_POSITION).setChecked(true);
                setBottomBarChecked(MINE_PAGE_POSITION);
                showFragment(mineFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 设置底部tab被点击时显示被点击的图标
     */
    private void setBottomBarChecked(int index) {
        // Every tab is first reset to the unselected look: scale 1, color_69 text and its default
        // mipmap. The selected tab is then overridden below.
        ivHome.setScaleX(1f);
        ivHome.setScaleY(1f);
        ivCar.setScaleX(1f);
        ivCar.setScaleY(1f);
        ivMine.setScaleX(1f);
        ivMine.setScaleY(1f);

        tvHome.setTextColor(getResources().getColor(R.color.color_69));
        tvCar.setTextColor(getResources().getColor(R.color.color_69));
        tvMine.setTextColor(getResources().getColor(R.color.color_69));

        setImage("", ivHome, R.mipmap.tabbar_home_nor);
        setImage("", ivCar, R.mipmap.tabbar_car_nor);
        setImage("", ivMine, R.mipmap.tabbar_my_nor);

        // Reads the icon list that getIconSuccess cached. Icon types "1", "2" and "3" map to home,
        // car and mine. Each unchecked URL is loaded now and each selected URL is kept in homePre,
        // carPre or minePre. For example, at 440 dpi an icon URL gets
        // "?x-oss-process=image/resize,h_66" appended.
        final MainIconBean schemeBean = SPUtils.getObject(MainActivity.this, MainIconBean.class);
        if (schemeBean != null && schemeBean.getData() != null) {

            for (int i = 0; i < schemeBean.getData().getIconList().size(); i++) {
                if ("1".equals(schemeBean.getData().getIconList().get(i).getIconType())) {
                    homePre = schemeBean.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi();
                    setImage(schemeBean.getData().getIconList().get(i).getUncheckedUrl() + aliOSS + getIconHeightByDpi(), ivHome, R.mipmap.tabbar_home_nor);
                }

                if ("2".equals(schemeBean.getData().getIconList().get(i).getIconType())) {
                    carPre = schemeBean.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi();
                    setImage(schemeBean.getData().getIconList().get(i).getUncheckedUrl() + aliOSS + getIconHeightByDpi(), ivCar, R.mipmap.tabbar_car_nor);
                }

                if ("3".equals(schemeBean.getData().getIconList().get(i).getIconType())) {
                    minePre = schemeBean.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi();
                    setImage(schemeBean.getData().getIconList().get(i).getUncheckedUrl() + aliOSS + getIconHeightByDpi(), ivMine, R.mipmap.tabbar_my_nor);
                }
            }

        }

        // The selected tab gets color_32 text, its selected icon (the _pre mipmap is shown if that
        // load fails) and a 1.2 scale. Glide's into() replaces the earlier request on the same
        // view, so this later load wins over the unchecked one above.
        switch (index) {
            case HOME_PAGE_POSITION:
                tvHome.setTextColor(getResources().getColor(R.color.color_32));
                setImage(homePre, ivHome, R.mipmap.tabbar_home_pre);
                ivHome.setScaleX(1.2f);
                ivHome.setScaleY(1.2f);
                break;
            case CAR_PAGE_POSITION:
                tvCar.setTextColor(getResources().getColor(R.color.color_32));
                setImage(carPre, ivCar, R.mipmap.tabbar_car_pre);
                ivCar.setScaleX(1.2f);
                ivCar.setScaleY(1.2f);
                break;
            case MINE_PAGE_POSITION:
                tvMine.setTextColor(getResources().getColor(R.color.color_32));
                setImage(minePre, ivMine, R.mipmap.tabbar_my_pre);
                ivMine.setScaleX(1.2f);
                ivMine.setScaleY(1.2f);
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when asked for the fragment already on screen. A fragment is added on its
     * first display and only shown after that. Fragments are hidden, never removed, so each keeps
     * its state between tab switches.
     */
    private void showFragment(Fragment newFragment) {
        if (newFragment == oldFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!newFragment.isAdded()) {
            transaction.hide(oldFragment).add(R.id.fl_layout, newFragment).commit();
        } else {
            transaction.hide(oldFragment).show(newFragment).commit();
        }
        oldFragment = newFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first clears the whole fragment back stack if it has entries. Otherwise a second
        // press within 2000 ms exits. For example, a press at 10,000 ms shows the toast; another
        // at 11,500 ms (1500 ms later) finishes; one at 12,500 ms (2500 ms later) would show the
        // toast again and reset the time.
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (count > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                    // The cached city is cleared on exit; onDestroy clears it too.
                    LocationHelper.clearCityBean(this);
                }
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Runs on the main thread, so it can switch fragments directly. Only the "xc" message is
     * handled; it opens the car tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn s) {
        if (s.getMessage().equals("xc")) {
            selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
        }
    }

    @Override
    protected void onDestroy() {
        // The EventBus registration from initView is undone and the city cache and presenter are
        // released.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocationHelper.clearCityBean(this);
        mainPresenter.onDestroy();
    }

    @Override
    public void getUploadImageSuccess(UploadImageBean uploadImageBean) {

    }

    @Override
    public void getPersonCenterSuccess(PersonCenterBean personCenterBean) {

    }

    @Override
    public void updateInfoSuccess(BackNoDataBean backNoDataBean) {

    }

    @Override
    public void getLoginInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getIconSuccess(MainIconBean mainIconBean) {
        Log.e("getIconSuccess: ", new Gson().toJson(mainIconBean));
        SPUtils.putObject(MainActivity.this, mainIconBean);
        if (mainIconBean.getData() != null && mainIconBean.getData().getIconList().size() != 0) {
            for (int i = 0; i < mainIconBean.getData().getIconList().size(); i++) {

                if ("1".equals(mainIconBean.getData().getIconList().get(i).getIconType())) {
                    tvHome.setTextColor(getResources().getColor(R.color.color_32));
                    setImage(mainIconBean.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi(), ivHome, R.mipmap.tabbar_home_pre);
                    ivHome.setScaleX(1.2f);
                    ivHome.setScaleY(1.2f);
                }

                if ("2".equals(mainIconBean.getData().getIconList().get(i).getIconType())) {
                    setImage(mainIconBean.getData().getIconList().get(i).getUncheckedUrl() + aliOSS + getIconHeightByDpi(), ivCar, R.mipmap.tabbar_car_nor);
                }

                if ("3".equals(mainIconBean.getData().getIconList().get(i).getIconType())) {
                    setImage(mainIconBean.getData().getIconList().get(i).getUncheckedUrl() + aliOSS + getIconHeightByDpi(), ivMine, R.mipmap.tabbar_my_nor);
                }

                if ("4".equals(mainIconBean.getData().getIconList().get(i).getIconType())) {
                    setImage(mainIconBean.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getBottomBarHeightByDpi(), ivBottomBarBg, R.color.white);
                }
            }
        } else {
            tvHome.setTextColor(getResources().getColor(R.color.color_32));
            setImage("", ivHome, R.mipmap.tabbar_home_pre);
            ivHome.setScaleX(1.2f);
            ivHome.setScaleY(1.2f);
            setImage("", ivCar, R.mipmap.tabbar_car_nor);
            setImage("", ivMine, R.mipmap.tabbar_my_nor);
        }

    }

    /**
     * 根据手机屏幕密度获取图标高度
     */
    private int getIconHeightByDpi() {
        // Thresholds: 480 dpi and up gives 99, 320–479 gives 66, below 320 gives 50. For example,
        // 400 dpi gives 66.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        if (dpi >= 480) {
            return 99;
        } else if (dpi >= 320) {
            return 66;
        }
        return 50;
    }

    private int getBottomBarHeightByDpi() {
        // Same thresholds as the icon height: 176, 117 or 88. A screen of exactly 480 dpi gives
        // 176.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        if (dpi >= 480) {
            return 176;
        } else if (dpi >= 320) {
            return 117;
        }
        return 88;
    }

    private void saveImage(String key, String url) {
        // Stores the URL in preferences under the given key.
        SPUtils.put(this, key, url);
    }

    private void setImage(String imageUrl, ImageView imageView, int errorId) {
        // Glide is bound to the application context, so the load is not tied to this activity's
        // lifecycle. errorId is what the view shows if the load fails.
        RequestOptions requestOptions = new RequestOptions().error(errorId);
        Glide.with(getApplicationContext()).load(imageUrl).apply(requestOptions).into(imageView);
    }

    @Override
    public void onFailed(String msg) {
        Log.e("ceshicuowu", msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume dumps the shared log list to logcat.
        refreshLogInfo();
        // "attention" is a one-shot flag: when it is non-empty the car tab opens and the flag is
        // removed, so the next resume does not repeat it.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "attention", ""))) {
            selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
            SPUtils.remove(this, "attention");
        }
        // Picks up an install that checkInstallPression left waiting for the unknown-sources
        // grant. The field is cleared before installApk, so the install starts at most once per
        // download.
        if (pendingInstallFile != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            File file = pendingInstallFile;
            pendingInstallFile = null;
            installApk(file);
        }
    }

    public void gekey() {
        // Posts an empty body with the Constants media type. The request runs on the io scheduler
        // and results arrive on the main thread.
        mDataApi = HttpHelper.getInstance().normalHeader().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType, "");
        mDataApi.getKey(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AppSercert>() {
                    @Override
                    public void onNext(AppSercert appSercert) {
                        Log.e("startinfo", appSercert.toString());
                        //提供AppKey和AppSecret
                        if (appSercert.getCode().equals("1")) {
                            SPUtils.put(thisActivity, "kefuurl", "" + appSercert.getData().getConfigObj().getOnlineMMUrl());
                            SPUtils.put(thisActivity, "kefu", "" + appSercert.getData().getConfigObj().getTelephone());
                            SPUtils.put(thisActivity, "aboutUrl", "" + appSercert.getData().getConfigObj().getAboutUrl());
                            SPUtils.put(thisActivity, "protocolUrl", "" + appSercert.getData().getConfigObj().getProtocolUrl());
                            SPUtils.put(thisActivity, "onlineMMUrl", "" + appSercert.getData().getConfigObj().getOnlineMMUrl());
                            SPUtils.put(thisActivity, "carUrl", "" + appSercert.getData().getConfigObj().getCarUrl());
                            Constants.ABOUT_URL=appSercert.getData().getConfigObj().getAboutUrl();

                            SPUtils.put(thisActivity, "newsUrl", appSercert.getData().getConfigObj().getNewsUrl());
                            // The default city is reset to empty on every successful start.
                            SPUtils.put(thisActivity, "defaultCity", "");
                            // The key and secret go to a separate private preferences file named
                            // "appkey", opened through the application context. commit() writes it
                            // synchronously on the main thread.
                            SharedPreferences mySharePreferences = BaseApplication.getContext().getSharedPreferences("appkey", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharePreferences.edit();
                            editor.putString("appkey", appSercert.getData().getAppkey());
                            editor.putString("appSecret", appSercert.getData().getAppSecret());
                            editor.commit();
                            Log.e("applationmoyai", "appkey and appSecret saved");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged; nothing is retried and no stored values change.
                        Log.e("cuowus", "应用初始化失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Joins every entry followed by a blank line. An empty list logs an empty string.
     */
    public void refreshLogInfo() {
        String all = "";
        Iterator<String> iterator = logList.iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            all += (str + "\n\n");
        }
        Log.e("AllLog", "" + all);
    }

    /**
     * onRequestPermissionsResult reacts only to results carrying this request code.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * Permissions this screen can pass to checkPermissions: location, storage and phone state.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Acts only when both the device and the app's target SDK are API 23 or higher.
     * requestPermissions is found and called by reflection, and any Throwable is swallowed, so if
     * reflection fails nothing is requested.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList
                            .toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions",
                            new Class[]{String[].class, int.class});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * A permission is listed when it is not granted, or when shouldShowRequestPermissionRationale
     * returns true. Below API 23 the list is empty. An exception ends the loop and keeps whatever
     * was collected so far.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission",
                            String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod(
                            "shouldShowRequestPermissionRationale", String.class);
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this,
                            perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return needRequestPermissonList;
    }

    /**
     * False as soon as any result is not granted. An empty array counts as all granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private final int ForWrittingSetting = 18;
    /**
     * Set to false once a permission request comes back with any denial.
     */
    private boolean isNeedCheck = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }
    }

    private void showMissingPermissionDialog() {
        // The dialog can't be cancelled, so the user must choose: cancel finishes this activity,
        // and the settings button opens this app's details page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * The filter is handed to the car fragment before the switch, so the list has it when it
     * appears. The tab switches even if the fragment is null.
     */
    public void carBrandFromHome(HomeBean.DataBean.PopularBrandListBean popularBrandListBean) {
        if (carFragment != null) {
            carFragment.carBrandFromHome(popularBrandListBean);
        }
        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
    }

    public void conditionListFromHome(HomeBean.DataBean.ConditionListBean conditionListBean) {
        if (carFragment != null) {
            carFragment.conditionListFromHome(conditionListBean);
        }
        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
    }

    public void sortConditionFromHome(String condition) {
        if (carFragment != null) {
            carFragment.sortConditionFromHome(condition);
        }
        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
    }

    public void keyWordFromHome(String keyWord) {
        if (carFragment != null) {
            carFragment.keyWordFromHome(keyWord);
        }
        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
    }

    /**
     * Switches to the car tab without passing any filter.
     */
    public void toCarList() {
        selectFragment(CAR_PAGE_POSITION, "#FFFFFF", true);
    }

    @Override
    public void showUpdateDialog(VersionUpdateInfoBean.DataBean dataBean) {
        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setUpdateInfo(dataBean.getUpdateInfo());
        updateDialog.setListener(new UpdateDialog.VersionUpdateListener() {
            @Override
            public void downLoadNow() {
                if (!TextUtils.isEmpty(dataBean.getApkUrl())) {
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    versionDialog = new VersionDialog();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    versionDialog.setTitle("开始下载");
                    versionDialog.show(fragmentManager, "dialog_version_up");
                    downApk(dataBean);
                }
            }

            @Override
            public void nextTime() {

            }
        });

        updateDialog.setUpdateInfo(dataBean.getUpdateInfo());
        updateDialog.setUpdateType(dataBean.getUpdateType());
        updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());

    }

    /**
     * versionDialog is shared by showUpdateDialog and the download callbacks. pendingInstallFile
     * holds a verified APK that is waiting for the install grant until onResume uses it.
     */
    private DownloadManagerUtil downloadManagerUtil;
    private VersionDialog versionDialog;
    private File pendingInstallFile;

    /**
     * The whole jalnelia directory on external storage is removed first, so an earlier
     * jalnelia.apk is never reused. Progress callbacks post to the UI thread, and the dialog's
     * progress view may not exist yet, hence the null check.
     */
    private void downApk(VersionUpdateInfoBean.DataBean dataBean) {
        String apkUrl = dataBean.getApkUrl();
        // The trailing separator lets APP_DIR + "jalnelia.apk" in onDownloadComplete rebuild the
        // same path the download writes to.
        String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jalnelia" + File.separator;
        FileUtil.removeFile(APP_DIR);
        PRDownloader.download(apkUrl, APP_DIR, "jalnelia.apk")
                .build()
                .setOnStartOrResumeListener(() -> {
                    runOnUiThread(() -> {
                    });
                    LogUtils.e("versionUp", "开始下载");
                })
                .setOnProgressListener(progress -> {
                    // Every progress update sets the bar's max and current value from the byte
                    // counts, narrowed to int.
                    long totalBytes = progress.totalBytes;
                    long currentBytes = progress.currentBytes;
                    LogUtils.e("versionUp", "currentBytes/totalBytes = " + currentBytes + "/" + totalBytes);
                    runOnUiThread(() -> {
                        if (null != versionDialog && null != versionDialog.getProgress()) {
                            versionDialog.setTitle("下载中");
                            versionDialog.getProgress().setMax((int) totalBytes);
                            versionDialog.getProgress().setProgress((int) currentBytes);
                        }
                    });
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        //下载完成
                        Toast.makeText(MainActivity.this.getApplicationContext(), "下载完成", Toast.LENGTH_SHORT).show();
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != versionDialog) {
                                    versionDialog.dismiss();
                                }
                                // The same directory and file name that were passed to
                                // PRDownloader.download.
                                File file = new File(APP_DIR + "jalnelia.apk");
                                checkInstallPression(file);
                            }
                        });
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        //下载失败
                        LogUtils.e("versionUp", error.getServerErrorMessage());
                        MainActivity.this.runOnUiThread(() -> {
                            Toast.makeText(MainActivity.this.getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                            // No dialog can change once the state is saved; the progress dialog then stays.
                            if (getSupportFragmentManager().isStateSaved()) {
                                return;
                            }
                            if (null != versionDialog) {
                                versionDialog.dismiss();
                            }
                            // The update prompt comes back, so the download can be tried again and
                            // a forced update (type 1) still can't be skipped.
                            showUpdateDialog(dataBean);
                        });
                    }
                });
    }

    /**
     * A file that fails hasSameSignatureAsApp is only logged; no installer opens and nothing is
     * retried.
     */
    private void checkInstallPression(File file) {
        if (!hasSameSignatureAsApp(file)) {
            LogUtils.e("versionUp", "安装包校验失败");
            return;
        }
        // From O onward, installing needs the unknown-sources grant. Without it, this package's
        // settings page is opened and the install waits for the grant.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                Intent i = new Intent(
                        android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // Installed once the grant is there, when this screen comes back (onResume).
                pendingInstallFile = file;
            } else {
                installApk(file);
            }
        } else {
            installApk(file);
        }
    }

    /**
     * True only when the file exists, parses as a package whose name equals this app's, has at
     * least one signature, and its signature array equals the installed app's element by element
     * and in the same order. NameNotFoundException gives false.
     */
    private boolean hasSameSignatureAsApp(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * chmod 644 makes the file readable by other apps, including the system installer. The command
     * is not waited on, and any exception is printed while the install goes on.
     */
    protected void installApk(File file) {
        if (file != null && file.exists()) {
            try {
                String[] command = {"chmod", "644", file.getAbsolutePath()};
                Runtime runtime = Runtime.getRuntime();
                runtime.exec(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the installer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri data;
        // From API 24 on, a content URI from FileProvider is used with a read grant. Its
        // authority, package name + ".fileprovider", must match the provider declared for the app.
        // Older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
            data = FileProvider.getUriForFile(getApplication(), getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        // The APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(SET_MAIN_POSITION)) {
                if (bundle.getInt(SET_MAIN_POSITION) <= 2) {
                    bottomNavigationView.getMenu().getItem(bundle.getInt(SET_MAIN_POSITION)).setChecked(true);
                    setBottomBarChecked(bundle.getInt(SET_MAIN_POSITION));
                }
            }
        }
    }
}
