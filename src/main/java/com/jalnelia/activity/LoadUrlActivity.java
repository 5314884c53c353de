/*
 * Shows a web page in a ProgressWebView, taking the title text and page address from intent extras
 * and adding a from=0 query parameter before loading. A callback from the page's JavaScript opens
 * a car detail screen. The title bar's back arrow and the system back both send the user to
 * MainActivity when the "flag" extra is 1. The share button opens a ShareActionDialog for three
 * specific titles, building its content from fixed text or from JSON passed in an extra. A shared
 * UMShareListener reports each share outcome with a dialog or a toast.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.MainActivity;
import com.jalnelia.R;
import com.jalnelia.bean.ActivityMessage;
import com.jalnelia.bean.FirstPageBanner;
import com.jalnelia.fragment.ShareActionDialog;
import com.jalnelia.fragment.ShareSuccessDialog;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.ProgressWebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 类描述：显示网页内容专用activity,可以使用JS与原生交互
 */

public class LoadUrlActivity extends BaseActivity {
    /**
     * Extras key for the text shown in the title bar; the share button also branches on this exact
     * text.
     */
    public static final String URL_TITLE = "urlTitle";
    /**
     * Extras key for the page address; when it is missing the activity calls finish().
     */
    public static final String URL_VALUE = "urlValue";
    private ProgressWebView webView;
    private String title = "";
    private String loadUrl = "";
    /**
     * Read with getInt, so it is 0 when the "flag" extra is absent; only the value 1 makes both
     * back paths open MainActivity instead of just leaving.
     */
    private Integer flag;
    /**
     * Passed to every ShareActionDialog built below, so all three share cases report their outcome
     * here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // On a successful share a ShareSuccessDialog is added as a fragment;
            // commitAllowingStateLoss lets the add go through even if the activity state was
            // already saved while the share screen was in front.
            ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(shareSuccessDialog, ShareSuccessDialog.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Failures are printed, logged under tag "TT" with message and cause, and then
            // reported to the user with a short toast.
            throwable.printStackTrace();
            throwable.getMessage();

            Log.e("TT", throwable.getMessage() + throwable.getCause() + "0000");
            ToastUtil.showToast("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("取消了");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_url);

        if (getIntent().getExtras() != null) {
            flag = getIntent().getExtras().getInt("flag");
            if (getIntent().getExtras().containsKey(URL_TITLE)) {
                title = getIntent().getExtras().getString(URL_TITLE);

            }
            if (getIntent().getExtras().containsKey(URL_VALUE)) {
                loadUrl = getIntent().getExtras().getString(URL_VALUE);
            } else {
                // finish() does not return from onCreate, so the steps below still run, with
                // loadUrl left as the empty string.
                LoadUrlActivity.this.finish();
            }
        }
        webView = (ProgressWebView) findViewById(R.id.web_view);
        initTitle();
        // Picks the separator from whether a query already exists: "page" becomes "page?from=0",
        // while "page?id=3" becomes "page?id=3&from=0".
        if (loadUrl.contains("?")) {
            loadUrl = loadUrl + "&from=0";
        } else {
            loadUrl = loadUrl + "?from=0";
        }
        Log.d("LoadUrl", loadUrl);
        webView.loadUrl(loadUrl);
        // The page can call toCarDetail with a car id, which opens CarDetailActivity carrying that
        // id in the "CX_ID" extra.
        webView.setJavaScriptToAndroid(new ProgressWebView.JavaScriptToAndroid() {
            @Override
            public void toCarDetail(String carId) {
                Intent intent = new Intent(LoadUrlActivity.this, CarDetailActivity.class);
                intent.putExtra("CX_ID", carId);
                startActivity(intent);
            }
        });
    }

    /**
     * Wires the title bar: a back arrow, the title text, and a share button whose click acts only
     * for three fixed titles.
     */
    private void initTitle() {
        ImageView imgBack = (ImageView) findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flag 1 the back arrow opens MainActivity and closes this screen itself;
                // otherwise it goes through onBackPressed below.
                if (flag == 1) {
                    Intent intent = new Intent(LoadUrlActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView imgFunction = (ImageView) findViewById(R.id.img_title_function);
        imgFunction.setImageResource(R.drawable.icon_title_share_function);
        // The share icon is hidden on the "常见问题" page; other titles keep it visible even when the
        // click handler has no branch for them.
        if ("常见问题".equals(title)) {
            imgFunction.setVisibility(View.GONE);
        }
        imgFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three title checks are separate ifs, but a title can equal only one of the
                // strings, so at most one dialog is added per click.
                if (title.equals("关于我们")) {
                    ShareActionDialog shareActionDialog = new ShareActionDialog();
                    shareActionDialog.setActivity(LoadUrlActivity.this);
                    shareActionDialog.setToUrl("https://share.example/s/about-us");
                    shareActionDialog.setTitle("30秒了解示例车行！首付低至5%，海量新车随心选");
                    shareActionDialog.setSubTitle("海量优质车源，最快1天提车，随时随地秒有车，示例车行让你购车无忧");
                    shareActionDialog.setImgUrl(R.mipmap.ic_launcher_logo);
                    shareActionDialog.setUmShareListener(shareListener);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                    transaction.commitAllowingStateLoss();
                }
                // For "活动专场" the share title comes from ActivityMessage JSON passed in the
                // "ActivityMessage" extra and parsed with Gson.
                if (title.equals("活动专场")) {
                    String response = getIntent().getExtras().getString("ActivityMessage");
                    Gson gson = new Gson();
                    ActivityMessage activityMessage = gson.fromJson(response, ActivityMessage.class);
                    ShareActionDialog shareActionDialog = new ShareActionDialog();
                    shareActionDialog.setActivity(LoadUrlActivity.this);
                    // Removing "from=0" leaves its separator behind, so "page?id=3&from=0" is
                    // shared as "page?id=3&".
                    shareActionDialog.setToUrl(loadUrl.replace("from=0", ""));
                    shareActionDialog.setTitle(activityMessage.getTitle());
                    shareActionDialog.setSubTitle("示例车行强势打造汽车新零售服务平台，不到1成首付提新车，精彩营销活动火热进行中，等你参加");
                    shareActionDialog.setImgUrl(R.drawable.icon_activity_share);
                    shareActionDialog.setUmShareListener(shareListener);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                    transaction.commitAllowingStateLoss();
                }
                // For "活动详情" the share title instead comes from FirstPageBanner JSON passed in the
                // "BannerBean" extra.
                if (title.equals("活动详情")) {
                    String response = getIntent().getExtras().getString("BannerBean");
                    Gson gson = new Gson();
                    FirstPageBanner firstPageBanner = gson.fromJson(response, FirstPageBanner.class);
                    ShareActionDialog shareActionDialog = new ShareActionDialog();
                    shareActionDialog.setActivity(LoadUrlActivity.this);
                    shareActionDialog.setToUrl(loadUrl.replace("from=0", ""));
                    shareActionDialog.setTitle(firstPageBanner.getGG_TITLE());
                    shareActionDialog.setSubTitle("示例车行强势打造汽车新零售服务平台，不到1成首付提新车，精彩营销活动火热进行中，等你参加");
                    shareActionDialog.setImgUrl(R.drawable.icon_activity_share);
                    shareActionDialog.setUmShareListener(shareListener);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                    transaction.commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * The normal back handling runs first; when flag is 1 MainActivity is then started, so the
     * user lands there rather than on whatever screen was below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (flag == 1) {
            Intent intent = new Intent(LoadUrlActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
