/*
 * Hosts the three-page main screen, keeping a pager and a bottom radio group in step, and adds a
 * two-press back exit, a version check at start-up and an APK download and install. Other screens
 * reach the car list through onNewIntent extras or by calling moveToCarList or movet. Each of
 * these hands filters to the single carListFragment and then selects page 1. The update path runs
 * checkVersion, then an optional or forced dialog, then downLoadApk, which ends by firing an
 * install intent. Fragments can also register touch listeners that see every event before normal
 * dispatch.
 */
package com.jalnelia;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jalnelia.api.IAppUpdate;
import com.jalnelia.api.IUpdateDialogListener;
import com.jalnelia.bean.AppUpdateResponse;
import com.jalnelia.bean.CarType;
import com.jalnelia.cofig.Config;
import com.jalnelia.fragment.CarListFragment;
import com.jalnelia.fragment.FirstPageFragment;
import com.jalnelia.fragment.LatestVersionDialog;
import com.jalnelia.fragment.MineFragment;
import com.jalnelia.fragment.MustUpdateDialog;
import com.jalnelia.fragment.SelectUpdateDialog;
import com.jalnelia.utils.AtyContainer;
import com.jalnelia.utils.DownLoadUtils;
import com.jalnelia.utils.LogUtil;
import com.jalnelia.utils.PermissionUtil;
import com.jalnelia.utils.ProgressResponseBody;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.NoScrollViewPager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in initView, so moveToCarList, movet and getCurPage only work after onCreate has
     * run.
     */
    NoScrollViewPager vpMain;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always fall outside the 2-second window.
     */
    private long firstTime = 0;


    /**
     * Must be the same instance the pager shows, or refreshData would update a fragment that is
     * not on screen.
     */
    CarListFragment carListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.translucentStatusBar(this);
        }

        PermissionUtil.checkCameraPermission(this);
        initView();
        checkVersion();
    }

    private void initView() {

        List<Fragment> fragmentList = new ArrayList<>();

        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". After
        // recreation the manager restores page 1 under that tag and the adapter reuses it without
        // calling getItem, so the field must point at the restored fragment.
        Fragment restoredCarList = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + 1);
        carListFragment = restoredCarList instanceof CarListFragment ? (CarListFragment) restoredCarList : new CarListFragment();

        // The order fixes the page indices 0, 1 and 2 that both listeners and moveToCarList rely
        // on.
        fragmentList.add(new FirstPageFragment());
        fragmentList.add(carListFragment);
        fragmentList.add(new MineFragment());

        vpMain = (NoScrollViewPager) findViewById(R.id.vp_main);
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        final RadioGroup rgMain = (RadioGroup) findViewById(R.id.rg_main_bottom);
        // This runs before the checked-change listener is attached, so it only marks the button
        // and does not move the pager.
        rgMain.check(R.id.rb_main_bottom_first_page);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with swipes or programmatic moves. The check
                // triggers onCheckedChanged, which sets the same index back on the pager.
                switch (position) {
                    case 0:
                        rgMain.check(R.id.rb_main_bottom_first_page);
                        break;
                    case 1:
                        rgMain.check(R.id.rb_main_bottom_car_list);
                        break;
                    case 2:
                        rgMain.check(R.id.rb_main_bottom_mine);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager raises limits below 1 to its default of 1, so neighbouring pages are still
        // created.
        vpMain.setOffscreenPageLimit(0);

        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each bottom button to its page index, the reverse of the mapping in
                // onPageSelected.
                switch (checkedId) {
                    case R.id.rb_main_bottom_first_page:
                        vpMain.setCurrentItem(0);
                        break;
                    case R.id.rb_main_bottom_car_list:
                        vpMain.setCurrentItem(1);
                        break;
                    case R.id.rb_main_bottom_mine:
                        vpMain.setCurrentItem(2);
                        break;
                }
            }
        });

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Handled on key up. The first press consumes the event; a second press inside the window
        // falls through to super after finishing every activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // For example, with presses at 1000 ms and 2500 ms the gap is 1500, which is not over
            // 2000, so the app exits.
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                AtyContainer.getInstance().finishAllActivity();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Missing keys stay "", and MORE_CAR is always "" on this path, so the car list receives
        // empty strings rather than nulls for absent filters.
        if (intent != null && intent.getExtras() != null) {

            String brand = "";
            String priceMin = "";
            String priceMax = "";
            String shoufuMin = "";
            String shoufuMax = "";
            String level = "";
            String serch = "";
            String searchTJ = "";
            String MORE_CAR = "";
            if (intent.getExtras().containsKey("brand")) {
                brand = intent.getExtras().getString("brand");
            }

            if (intent.getExtras().containsKey("priceMin")) {
                priceMin = intent.getExtras().getString("priceMin");
            }

            if (intent.getExtras().containsKey("priceMax")) {
                priceMax = intent.getExtras().getString("priceMax");
            }

            if (intent.getExtras().containsKey("shoufuMin")) {
                shoufuMin = intent.getExtras().getString("shoufuMin");
            }

            if (intent.getExtras().containsKey("shoufuMax")) {
                shoufuMax = intent.getExtras().getString("shoufuMax");
            }

            if (intent.getExtras().containsKey("level")) {
                level = intent.getExtras().getString("level");
            }

            if (intent.getExtras().containsKey("serch")) {
                serch = intent.getExtras().getString("serch");
            }

            if (intent.getExtras().containsKey("searchTJ")) {
                searchTJ = intent.getExtras().getString("searchTJ");
            }
            LogUtil.i("CONDITION_SEARCH:" + serch + "    " + brand + "    " + level);

            moveToCarList(brand, priceMin, priceMax, shoufuMin, shoufuMax, level, serch, searchTJ, MORE_CAR);

        }
    }

    /**
     * refreshData runs first, then switching to page 1 fires onPageSelected, which checks the
     * car-list button.
     */
    public void moveToCarList(String brand, String priceMin, String priceMax, String shoufuMin, String shoufuMax, String level, String serch, String searchTJ, String MORE_CAR) {
        carListFragment.refreshData(brand, priceMin, priceMax, shoufuMin, shoufuMax, level,serch,searchTJ,MORE_CAR);
        vpMain.setCurrentItem(1);
    }

    private void checkVersion() {

        // The request runs on the io scheduler and delivers on the main thread, so the dialogs are
        // built on the UI thread; the subscription is kept in disposableList from BaseActivity.
        getRetrofit().create(IAppUpdate.class).checkUpdate(Config.VERSIFFFON_NAME, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(AppUpdateResponse appUpdateResponse) {

                        if (appUpdateResponse != null) {
                            // vs_up 1 offers an optional update and 2 a forced one; 0 and any
                            // other value show nothing. onError is empty, so a failed check also
                            // leaves the screen unchanged.
                            if (appUpdateResponse.getVs_up() != 0) {
                                if (appUpdateResponse.getVs_up() == 1) {
                                    selectUpdate(appUpdateResponse);

                                } else if (appUpdateResponse.getVs_up() == 2) {
                                    mustUpdate(appUpdateResponse);
                                }
                            }
                        }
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
     * Only confirming starts the download; cancelUpdate is left empty.
     */
    private void mustUpdate(final AppUpdateResponse appUpdateResponse) {

        MustUpdateDialog mustUpdateDialog = new MustUpdateDialog();

        mustUpdateDialog.setUpdateInfo(appUpdateResponse.getBZ());
        mustUpdateDialog.setUpdateDialogListener(new IUpdateDialogListener() {
            @Override
            public void cancelUpdate() {

            }

            @Override
            public void mustUpdate() {
                downLoadApk(appUpdateResponse);

            }
        });

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(mustUpdateDialog, MustUpdateDialog.class.getSimpleName());
        // The response can arrive after the activity state is saved; commitAllowingStateLoss
        // avoids the IllegalStateException that commit would throw then, though the dialog may not
        // survive a restore.
        transaction.commitAllowingStateLoss();
    }

    public static final int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * 判断是否需要6.0权限申请
     */
    public static boolean setApi23(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
            return true;
        }
        return false;
    }

    /**
     * Same flow as mustUpdate, except that cancelling shows a toast.
     */
    private void selectUpdate(final AppUpdateResponse appUpdateResponse) {

        SelectUpdateDialog selectUpdateDialog = new SelectUpdateDialog();

        selectUpdateDialog.setUpdateInfo(appUpdateResponse.getBZ());
        selectUpdateDialog.setUpdateDialogListener(new IUpdateDialogListener() {
            @Override
            public void cancelUpdate() {
                ToastUtil.showToast("取消更新");
            }

            @Override
            public void mustUpdate() {
                downLoadApk(appUpdateResponse);
            }
        });

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(selectUpdateDialog, SelectUpdateDialog.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    private void latestDialog() {

        LatestVersionDialog latestVersionDialog = new LatestVersionDialog();

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(latestVersionDialog, LatestVersionDialog.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows a horizontal progress dialog, starts the download of getApkurl(), and hands the
     * finished file to the package installer.
     */
    private void downLoadApk(final AppUpdateResponse appUpdateResponse) {

        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        try {
            new DownLoadUtils().downloadProgressTest(new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // An unknown or zero length would otherwise divide by zero, so the bar just
                    // stays still. The product is formed in long before dividing, so 512000 of
                    // 2048000 bytes gives 51200000 / 2048000 = 25.
                    if (contentLength > 0) {
                        int percent = (int) ((100 * bytesRead) / contentLength);
                        progressDialog.setProgress(percent);
                    }
                }

                @Override
                public void downLoadSuccess(File file) {
                    progressDialog.dismiss();
                    //安装应用
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String filepath = file.getPath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.jalnelia.fileprovider", file);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                            // setFlags replaces any earlier flags; NEW_TASK is set only on this
                            // branch.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }

                        startActivity(intent);

                    } catch (Exception e) {
                        LogUtil.e("downLoadApk", "安装失败");
                        e.printStackTrace();
                    }
                }

                @Override
                public void downLoadFailed(IOException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
            }, appUpdateResponse.getApkurl());
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }


    }

    public int getCurPage() {
        return vpMain.getCurrentItem();
    }

    /**
     * Works like moveToCarList but passes a list of car types to the fragment's refreshD instead
     * of filter strings.
     */
    public void movet(List<CarType> carTypeList) {
        carListFragment.refreshD(carTypeList);
        vpMain.setCurrentItem(1);
    }

    /**
     * Listeners stay referenced until unregistered, so a fragment that does not unregister keeps
     * receiving events after it is gone.
     */
    private ArrayList<MainActivity.MyTouchListener> myTouchListeners = new ArrayList<MainActivity.MyTouchListener>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MainActivity.MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void unRegisterMyTouchListener(MainActivity.MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners are notified in registration order and cannot consume an event. Registering or
        // unregistering from inside onTouchEvent changes the list during this loop and throws
        // ConcurrentModificationException.
        for (MainActivity.MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    // 提供给Fragment所调用
    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }
}
