/*
 * A full-screen, horizontally paged viewer for one car's photos, which also offers a share button
 * and a booking form. initView parses the car from the "IMGbean" JSON extra, and initTestData1
 * regroups its images by tag into scanPicList as four contiguous groups, whose sizes mark each
 * group's index range. Two listeners keep the page label and the four radio tabs in sync: after a
 * swipe, the scroll listener checks the tab whose range holds the current page, and a tapped tab
 * scrolls to the first page of its group. The scrollLing flag stops these two from triggering each
 * other. showIntent opens the booking panel, and showIntents checks the phone number and posts the
 * booking with location and device IP, handling the reply on the main thread.
 */
package com.jalnelia.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.ScanPicAdapter;
import com.jalnelia.api.YuYue;
import com.jalnelia.bean.CarDetailResponse;
import com.jalnelia.bean.GuanZhuResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.cofig.MyApplication;
import com.jalnelia.fragment.ShareActionDialog;
import com.jalnelia.fragment.ShareSuccessDialog;
import com.jalnelia.utils.LogUtil;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ScanPicActivity extends BaseActivity {
    /**
     * Parsed from the intent in initView; the share button does nothing while it is null.
     */
    CarDetailResponse.DataBean dataBean;
    /**
     * The car's images in the order the server sent them, before they are grouped.
     */
    List<CarDetailResponse.DataBean.CXKCXIMGBean> sourcePicList;
    /**
     * The images reordered into tag groups; mAdapter is built over this list, so initTestData1
     * refills it in place and then notifies the adapter.
     */
    List<CarDetailResponse.DataBean.CXKCXIMGBean> scanPicList = new ArrayList<>();

    private RecyclerView rvPicList;
    private TextView tvPicPage,et_scan_phone;
    private RadioGroup rgType;
    private RadioButton rbTypeOne, rbTypeTwo, rbTypeThree, rbTypeFour;
    private ImageView imgClose;

    private RelativeLayout rlIntent;

    private int adapterNowPos;
    /**
     * True from any scroll state change until the scroll settles to idle; while it is true, tab
     * check changes are ignored.
     */
    private boolean scrollLing;
    /**
     * Group sizes whose running sums bound each group: with counts 3, 2, 0 and 4, pages 0-2 are
     * group one, 3-4 group two, none group three and 5-8 group four, and allItems is 9.
     */
    private int typeOneCount = 0, typeTwoCount = 0, typeThreeCount = 0, typeFourCount = 0, allItems;

    private ScanPicAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pic);
        initTitle();
        // initView has to run first, because it sets dataBean, sourcePicList, mAdapter and
        // tvPicPage, all of which initTestData1 uses.
        initView();
        initTestData1();
        // These extras are only passed on to the booking request in showIntents.
        SF=getIntent().getStringExtra("SF");
        YG=getIntent().getStringExtra("YG");
        QX=getIntent().getStringExtra("QX");
        CX_ID=getIntent().getStringExtra("CX_ID");
    }

    private void initTitle() {
        ImageView imgBack = findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("查看图片");
        et_scan_phone= findViewById(R.id.et_scan_phone);
        ImageView imgFunction = findViewById(R.id.img_title_function);
        imgFunction.setImageResource(R.drawable.icon_title_share_function);
        imgFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    // An explicit ITEM_IMG_URL extra wins; otherwise the first image of the
                    // ungrouped list is used, which needs that list to be non-empty.
                    String imgUrl = getIntent().getExtras().getString("ITEM_IMG_URL");
                    if (TextUtils.isEmpty(imgUrl)) {
                        imgUrl = dataBean.getCXK_CX_IMG().get(0).getIMG_PATH();
                    }
                    // Both sources give a path that is relative to Config.imageUrl().
                    imgUrl = Config.imageUrl() + imgUrl;
                    ShareActionDialog shareActionDialog = new ShareActionDialog();
                    shareActionDialog.setToUrl(Config.CAR_DETAIL_URL + "CX_ID=" + dataBean.getCX_ID());
                    shareActionDialog.setImgUrl(imgUrl);
                    shareActionDialog.setSubTitle("首付低至5%，海量优质车源，两证一卡轻松办理，妙优车让你购车无忧。");
                    // The title takes the first installment plan's SFJE through
                    // StringUtil.changeToWan, so CXK_CX_FQ must have at least one entry.
                    shareActionDialog.setTitle("好车速抢！" + dataBean.getSERIES_MC() + dataBean.getMODEL_MC() + StringUtil.changeToWan(dataBean.getCXK_CX_FQ().get(0).getSFJE()) + "万开回家。");
                    shareActionDialog.setActivity(ScanPicActivity.this);
                    shareActionDialog.setUmShareListener(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Only a finished share shows a follow-up dialog; start, error and
                            // cancel are ignored.
                            ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog();
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.add(shareSuccessDialog, ShareSuccessDialog.class.getSimpleName());
                            // Committing with state loss allowed means a callback that arrives
                            // after the activity saved its state does not throw; the dialog is
                            // just not restored.
                            ft.commitAllowingStateLoss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        });
    }

    private void initView() {
        imgClose = findViewById(R.id.img_close_cv);
        // The listener reads rlIntent at click time, so it may be set before rlIntent is assigned
        // a few lines below.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlIntent.setVisibility(View.GONE);
            }
        });
        rlIntent = findViewById(R.id.rl_intent);
        tvPicPage = findViewById(R.id.tv_pic_page);
        rvPicList = findViewById(R.id.rv_pic_list);

        // dataBean and sourcePicList must be set here, before initTestData1 loops over the image
        // list.
        dataBean = new Gson().fromJson(getIntent().getExtras().getString("IMGbean"), CarDetailResponse.DataBean.class);

        sourcePicList = dataBean.getCXK_CX_IMG();

        rvPicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper stops each swipe on exactly one image, so the first visible position is
        // the page being shown.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvPicList);
        mAdapter = new ScanPicAdapter(R.layout.item_scan_pic, scanPicList);
        rvPicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The flag is raised on dragging and settling as well, and cleared only at idle.
                // The setChecked calls below therefore reach onCheckedChanged while it is true and
                // are skipped, so the list is not thrown back to the start of the group.
                scrollLing = true;
                LinearLayoutManager l = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The label and tab only update once the snap has finished.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Worked trace with counts 3, 2, 0, 4: position 4 gives the label "5/9", fails
                    // 4 < 3 and passes 3 <= 4 < 5, so tab two is checked. An empty list yields -1,
                    // which matches no branch and shows "0/-1"... the label shows position plus
                    // one over the size, and no tab changes.
                    adapterNowPos = l.findFirstVisibleItemPosition();
                    allItems = scanPicList.size();
                    String s = (adapterNowPos + 1) + "/" + allItems;
                    tvPicPage.setText(s);
                    if (adapterNowPos >= 0 && adapterNowPos < typeOneCount) {
                        rbTypeOne.setChecked(true);
                    } else if (adapterNowPos >= typeOneCount && adapterNowPos < typeOneCount + typeTwoCount) {
                        rbTypeTwo.setChecked(true);
                    } else if (adapterNowPos >= typeOneCount + typeTwoCount && adapterNowPos < typeOneCount + typeTwoCount + typeThreeCount) {
                        rbTypeThree.setChecked(true);
                    } else if (adapterNowPos >= typeOneCount + typeTwoCount + typeThreeCount && adapterNowPos < (typeOneCount + typeTwoCount + typeThreeCount + typeFourCount)) {
                        rbTypeFour.setChecked(true);
                    }
                    scrollLing = false;
                }
            }
        });
        rvPicList.setAdapter(mAdapter);
        rgType = findViewById(R.id.rg_pic_type);
        rbTypeOne = findViewById(R.id.rb_scan_pic_type_0);
        rbTypeTwo = findViewById(R.id.rb_scan_pic_type_1);
        rbTypeThree = findViewById(R.id.rb_scan_pic_type_2);
        rbTypeFour = findViewById(R.id.rb_scan_pic_type_3);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only user taps get here with the flag false; checks made by the scroll listener
                // are filtered out.
                if (!scrollLing) {
                    switch (checkedId) {
                        case R.id.rb_scan_pic_type_0:
                            rvPicList.scrollToPosition(0);
                            tvPicPage.setText("1/" + allItems);
                            break;
                        case R.id.rb_scan_pic_type_1:
                            // If every image is in group one, any other tab jumps to the last
                            // image: counts 5, 0, 0, 0 scroll to position 4 and show "5/5". If the
                            // tab's group is empty otherwise, the tab becomes checked but the page
                            // and label stay as they were.
                            if (typeOneCount == allItems) {
                                rvPicList.scrollToPosition(typeOneCount - 1);
                                tvPicPage.setText(typeOneCount + "/" + allItems);
                            } else if (typeTwoCount != 0) {
                                // Group two starts right after group one: counts 3, 2, 0, 4 scroll
                                // to position 3 and show "4/9".
                                rvPicList.scrollToPosition(typeOneCount);
                                tvPicPage.setText((typeOneCount + 1) + "/" + allItems);
                            }
                            break;
                        case R.id.rb_scan_pic_type_2:
                            if (typeOneCount == allItems) {
                                rvPicList.scrollToPosition(typeOneCount - 1);
                                tvPicPage.setText(typeOneCount + "/" + allItems);
                            } else if (typeThreeCount != 0) {
                                rvPicList.scrollToPosition(typeOneCount + typeTwoCount);
                                tvPicPage.setText((typeOneCount + typeTwoCount + 1) + "/" + allItems);
                            }
                            break;
                        case R.id.rb_scan_pic_type_3:
                            if (typeOneCount == allItems) {
                                rvPicList.scrollToPosition(typeOneCount - 1);
                                tvPicPage.setText(typeOneCount + "/" + allItems);
                            } else if (typeFourCount != 0) {
                                // Group four starts after the first three groups: counts 3, 2, 0,
                                // 4 scroll to position 5 and show "6/9".
                                rvPicList.scrollToPosition(typeOneCount + typeTwoCount + typeThreeCount);
                                tvPicPage.setText((typeOneCount + typeTwoCount + typeThreeCount + 1) + "/" + allItems);
                            }
                            break;
                        default:
                            break;
                    }
                    scrollLing = false;
                }
            }
        });
    }

    /**
     * Four passes over sourcePicList, each appending the images of one tag name, so groups follow
     * the fixed tab order and keep server order inside each group. Images with any other tag are
     * left out of scanPicList and allItems, and each image's tag must be non-null because equals
     * is called on it.
     */
    private void initTestData1() {
        // The counters start at zero from their initializers and are not reset here, so this runs
        // once for each activity instance.
        scanPicList.clear();
        for (int i = 0; i < sourcePicList.size(); i++) {
            if (sourcePicList.get(i).getTAG_MC().equals("外观")) {
                scanPicList.add(sourcePicList.get(i));
                typeOneCount++;
            }
        }
        for (int i = 0; i < sourcePicList.size(); i++) {
            if (sourcePicList.get(i).getTAG_MC().equals("中控")) {
                scanPicList.add(sourcePicList.get(i));
                typeTwoCount++;
            }
        }
        for (int i = 0; i < sourcePicList.size(); i++) {
            if (sourcePicList.get(i).getTAG_MC().equals("座椅")) {
                scanPicList.add(sourcePicList.get(i));
                typeThreeCount++;
            }
        }
        for (int i = 0; i < sourcePicList.size(); i++) {
            if (sourcePicList.get(i).getTAG_MC().equals("细节")) {
                scanPicList.add(sourcePicList.get(i));
                typeFourCount++;
            }
        }
        // The label starts at "1/N"; with no matching images it reads "1/0".
        mAdapter.notifyDataSetChanged();
        rvPicList.scrollToPosition(0);
        adapterNowPos = 0;
        allItems = scanPicList.size();
        String s = (adapterNowPos + 1) + "/" + allItems;
        tvPicPage.setText(s);
    }

    public void showIntent(View view) {
        // A signed-in user's registered phone is filled in and locked; otherwise the field is left
        // editable with whatever it already holds.
        if (getCurrentUser()!=null)
        {
            et_scan_phone.setEnabled(false);
            et_scan_phone.setText(getCurrentUser().getZC_TEL());
        }else {
            et_scan_phone.setEnabled(true);
        }
        rlIntent.setVisibility(View.VISIBLE);
    }

    private YuYue yuYue;
    String  CX_ID ,
            SF ,
            YG ,
            QX ;
    String msg="保持手机畅通，客服人员很快会联系您哟～";
    /**
     * Checks the phone field first; only a valid number creates the request, shows the progress
     * dialog and submits.
     */
    public void showIntents(View view) {

        // The location may be null before the application has a fix, and then province and city
        // are sent as empty strings.
        AMapLocation mapLocation = ((MyApplication) getApplication()).getaMapLocation();
        if (!StringUtil.isMobileNO(et_scan_phone.getText().toString())) {
            ToastUtil.showToast("请输入正确的手机号码");
        } else {
            // The service is created once per activity and reused for later submissions.
            if (yuYue == null) {
                yuYue = getCrmRetrofit().create(YuYue.class);
            }
            showProgressDialog();
            String city = "";
            String province = "";
            if (mapLocation != null) {
                city = mapLocation.getCity();
                province = mapLocation.getProvince();
            }
            // The request runs on the io scheduler and its result comes back on the main thread.
            // The IP argument may be null when getIPAddress finds no address, and province and
            // city are also sent joined as one string.
            yuYue.YuYUe("", et_scan_phone.getText().toString(), CX_ID, "1", SF, YG, QX, province, city, getIPAddress(this.getBaseContext()), province + city, "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GuanZhuResponse>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    // The subscription is kept in disposableList, which comes from BaseActivity.
                    disposableList.add(d);
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull GuanZhuResponse guanZhuResponse) {
                    if (guanZhuResponse != null) {
                        // Code 1 hides the form and shows the success alert; any other code shows
                        // the server's message as a toast.
                        if (guanZhuResponse.getCode() == 1) {
                            rlIntent.setVisibility(View.GONE);
                            DialogUIUtils.showAlert(ScanPicActivity.this, "预约成功", msg, "", "", "确定", "", true, true, true, new DialogUIListener() {
                                @Override
                                public void onPositive() {

                                }

                                @Override
                                public void onNegative() {
                                }
                            }).show();

                        } else {
                            ToastUtil.showToast(guanZhuResponse.getMsg());
                        }
                        // A null response skips this dismissal; onComplete dismisses the dialog in
                        // that case.
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // Errors are logged, and the user is told that the booking did not go through.
                    dismissProgressDialog();
                    // parseThrowable from the base class turns the error into a code string that
                    // is only logged; the user sees a fixed failure toast.
                    String errCode = parseThrowable(e);
                    LogUtil.i("错误信息：" + errCode);
                    ToastUtil.showToast("预约失败，请稍后重试");
                }

                @Override
                public void onComplete() {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Returns an address only for an active, connected network: on mobile, the first non-loopback
     * IPv4 address among all interfaces; on Wi-Fi, the address WifiManager reports. Any other
     * network type, no connection, no matching address or a SocketException gives null.
     */
    public static String getIPAddress(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {

                        NetworkInterface intf = en.nextElement();
//                        得到每一个网络接口绑定的所有ip
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {

                            InetAddress inetAddress = enumIpAddr.nextElement();
                            // The instanceof check skips IPv6 addresses, so an interface with only
                            // IPv6 addresses is passed over.
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // WifiInfo gives the address as an int with its first octet in the lowest byte,
                // which intIP2StringIP undoes.
                int ipAddress = wifiInfo.getIpAddress();
                return intIP2StringIP(ipAddress);
            }
        }
        return null;
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }
}
