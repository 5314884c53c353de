/*
 * Runs the launch flow: each resume checks three permissions one at a time, and once they are
 * granted, or after a denial, readVersion compares the stored version name with the installed one.
 * For a returning version it fetches the activity list and, after 2.5 seconds, opens
 * GuangGaoActivity with a matched launch activity or else MainActivity. For a new version it shows
 * a three-page advert pager whose last page leads to MainActivity, while still fetching the list.
 * The activityMessage field is the shared state: the fetch callback writes it and the delayed
 * navigation reads it.
 */
package com.jalnelia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.R;
import com.jalnelia.api.IMessageCenter;
import com.jalnelia.bean.ActivityListResponse;
import com.jalnelia.bean.ActivityMessage;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import okhttp3.ResponseBody;

public class LoadingActivity extends BaseActivity {

    /**
     * Installed version name, filled in by readVersion; it stays null if the package lookup
     * throws.
     */
    private String versionName;
    /**
     * 广告vp
     */
    private ViewPager vpAdverts;
    private List<ImageView> advertList;
    /**
     * Accumulates every activity returned by initPager; it is never cleared, so repeated fetches
     * append to it.
     */
    private List<ActivityMessage> list_kaiping = new ArrayList<>();
    private List<String> listSY;
    private int i = 0;
    private List<String> listFSY;
    String string = "2";
    /**
     * Picture address of the matched launch activity, reset to "" before each scan.
     */
    private String img_Path;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
    }

    /**
     * Walks every network interface and returns the first IPv4 address that is not loopback, in
     * dotted text form; returns "" when none exists or the interfaces cannot be read.
     */
    public static String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> enNetI =
                        NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr
                            .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress
                                .isLoopbackAddress()) {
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
     * The stored "CurVersion" defaults to "", so a fresh install always takes the advert path, as
     * does a null versionName. The new version is written after the choice, so the adverts appear
     * once per installed version.
     */
    private void readVersion() {
        SharedPreferences sharedPreference = this.getSharedPreferences("LoadConfig", MODE_PRIVATE);
        String oldVersion = sharedPreference.getString("CurVersion", "");
        try {
            PackageManager manager;
            PackageInfo info = null;
            String pkName = this.getPackageName();
            manager = this.getPackageManager();
            info = manager.getPackageInfo(pkName, 0);
            versionName = info.versionName;
        } catch (Exception e) {

        }
        if (oldVersion.equals(versionName)) {
            // For a returning version the fetch starts before the delay in startMain, giving it up
            // to 2.5 seconds to set activityMessage.
            initPager();
            startMain();
        } else {
            // For a new version the list is still fetched, but nothing here navigates; moving on
            // relies on a click on the third advert page.
            initAdverts();
            initPager();
        }
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("CurVersion", versionName);
        editor.apply();
    }

    /**
     * Waits 2.5 seconds on a background thread, then on the UI thread picks the next screen from
     * activityMessage as it stands at that moment; a response that arrives later does not change
     * the choice.
     */
    private void startMain() {
        Thread myThread = new Thread(new Runnable() {// 创建子线程
            @Override
            public void run() {
                try {
                    Thread.sleep(2500);// 使程序休眠2.5秒
                } catch (InterruptedException e) {
                    // The return does not skip finally, so an interrupted wait still navigates,
                    // only sooner.
                    return;
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A matched activity is turned back into JSON with Gson and handed to
                            // GuangGaoActivity under "kaiping"; otherwise MainActivity opens.
                            if (activityMessage != null) {
                                Intent intent = new Intent(LoadingActivity.this, GuangGaoActivity.class);
                                // 创建Bundle对象
                                Bundle bundle = new Bundle();
                                //装入数据
                                bundle.putString("kaiping", new Gson().toJson(activityMessage));
                                //将Bundle对象赋给Intent
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                }
            }

        });
        myThread.start();
    }

    /**
     * Builds three full-screen, center-cropped pages for the pager; only the last page has a click
     * handler, which opens MainActivity and closes this screen.
     */
    private void initAdverts() {
        advertList = new ArrayList<>();
        vpAdverts = (ViewPager) findViewById(R.id.vp_adverts);
        vpAdverts.setVisibility(View.VISIBLE);

        ImageView imgOne = new ImageView(this);
        imgOne.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imgOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgOne.setImageResource(R.drawable.src_advert_one);
        advertList.add(imgOne);

        ImageView imgTwo = new ImageView(this);
        imgTwo.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imgTwo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgTwo.setImageResource(R.drawable.src_advert_two);
        advertList.add(imgTwo);

        ImageView imgThree = new ImageView(this);
        imgThree.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imgThree.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgThree.setImageResource(R.drawable.src_advert_three);
        advertList.add(imgThree);
        imgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                finish();
            }
        });

        // The stored ImageView itself serves as the page key: instantiateItem adds and returns it,
        // isViewFromObject compares by identity, and destroyItem removes the same view by
        // position.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return advertList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(advertList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(advertList.get(position));
                return advertList.get(position);
            }
        };
        vpAdverts.setAdapter(pagerAdapter);
    }

    /**
     * Rechecks permissions on every resume until isNeedCheck is cleared; this is how the flow
     * continues after each system permission dialog closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            checkPermission();
        }
    }

    private void initPager() {
        // Requests the activity list with arguments 1 and 100 on the io scheduler and handles
        // results on the main thread; the Disposable goes into disposableList.
        getRetrofit().create(IMessageCenter.class).getActivityList(1, 100).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ActivityListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(ActivityListResponse kaiPing) {
                            if (kaiPing != null) {
                                // Every entry is scanned and each match overwrites the previous
                                // one, so the last entry whose LM_3 equals the fixed id is the one
                                // kept.
                                list_kaiping.addAll(kaiPing.getData());
                                img_Path = "";
                                for (int i = 0; i < list_kaiping.size(); i++) {
                                    if (list_kaiping.get(i).getLM_3().equals("201711290003328")) {
                                        img_Path = list_kaiping.get(i).getPicUrl();
                                        activityMessage = list_kaiping.get(i);
                                    }
                                }
                            }
                        }

                        // Errors are ignored, which leaves activityMessage null, so startMain
                        // falls back to MainActivity.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * Copies the body to the file in 2048-byte chunks until read returns -1. It returns true after
     * flushing and false on any IOException, and the finally block closes both streams either way.
     */
    private boolean saveFileToDisc(ResponseBody body, File file) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            long total = body.contentLength();
            long sum = 0;
            is = body.byteStream();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
            }
            fos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by initPager's callback and read by startMain after its delay; null means no matching
     * launch activity was found.
     */
    private ActivityMessage activityMessage;

    /**
     * Checks the three permissions in a fixed order and requests only the first denied one, with
     * request code 9 and an explanatory toast. Every branch returns, so the loop body runs once.
     * When all three are granted, checking stops and readVersion starts the rest of the flow.
     */
    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION

        };
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permissions[0]) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 9);
                ToastUtil.showToast("该功能需要读取设备状态，请您允许使用");
                return;
            } else if (ContextCompat.checkSelfPermission(this,
                    permissions[1]) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 9);
                ToastUtil.showToast("该功能需要使用GPS，请您允许使用");
                return;
            } else if (ContextCompat.checkSelfPermission(this,
                    permissions[permissions.length - 1]) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 9);
                ToastUtil.showToast("该功能需要使用定位功能，请您允许使用");

                return;
            } else {
                isNeedCheck = false;
                readVersion();
                return;
            }
        }
    }

    /**
     * Cleared after a denial, or once all are granted and readVersion runs, so onResume does not
     * ask again.
     */
    private boolean isNeedCheck = true;

    /**
     * Only code 9 is handled. If any result is not granted, readVersion runs anyway and further
     * checks stop; if all are granted, nothing happens here and the next onResume checks the
     * remaining permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                }
                break;
            default:
                break;
        }

    }

    // 判断权限是否获取完毕
    private boolean verifyPermissions(int[] grantResults) {
        // 遍历权限
        for (int grantResult : grantResults) {
            // Returns false at the first result that is not granted; an empty array, as when the
            // request is interrupted, counts as granted.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request code used when opening this app's system settings page.
     */
    private static final int SETTING_REQUESTCODE = 1;

    /**
     * Despite its name, this only continues to readVersion; no dialog is shown.
     */
    private void showMissingPermissionDialog() {
        readVersion();
    }

    // 启动应用的设置
    private void startAppSettings() {
        // Opens this app's details page in system settings, passing SETTING_REQUESTCODE so the
        // result can be matched.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SETTING_REQUESTCODE);
    }

}
