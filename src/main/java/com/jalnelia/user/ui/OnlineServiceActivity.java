/*
 * Opens a ProgressWebView on a URL and title read from the intent's "bundle" extra, after seeding
 * the WebView cookie store for that URL. Of the UrlChanged callbacks only two act. openFileChooser
 * starts a picker whose result onActivityResult hands back to the WebView. share reveals a share
 * icon whose click shows a ShareActionDialog built from the page's parameters. The Authorization
 * cookie is attached only when isAppHost accepts the URL's host, while the other cookies are set
 * for any URL.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.ProgressWebView;
import com.jalnelia.widget.ShareActionDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Locale;

public class OnlineServiceActivity extends BaseActivity {

    @BindView(R.id.web_view)
    ProgressWebView webView;
    @BindView(R.id.iv_right_2)
    ImageView imgFunction;
    private String loadUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_load_url;
    }

    @Override
    public void initView() {
        // Both values come from a Bundle stored under "bundle". An intent without that extra
        // throws NullPointerException here.
        String title = getIntent().getBundleExtra("bundle").getString("name");
        loadUrl = getIntent().getBundleExtra("bundle").getString("loadUrl");
        imgFunction.setVisibility(View.GONE);
        // The share icon starts hidden and becomes visible only once the page calls share.
        imgFunction.setImageResource(R.drawable.icon_car_detail_share);
        setTitle(title);
        // Cookies are written before the loadUrl call at the end of this method, so the first
        // request already carries them.
        setCookie();
        webView.setUrlChanged(new ProgressWebView.UrlChanged() {

            @Override
            public void loadFinish(WebView webView, String url) {

            }

            @Override
            public void loadNative(ProgressWebView.JsCallAndroidBean bean) {

            }

            @Override
            public void urlChanged(String url) {

            }

            @Override
            public void javaScriptToAndroid(String jsonString) {

            }

            @Override
            public void closeWebView(ProgressWebView.JsCallAndroidBean bean) {

            }

            @Override
            public void toTargetPage(String target, String id) {

            }

            @Override
            public void openFileChooser(Intent intent, int requestCode) {
                // The picker's result returns through onActivityResult under the request code the
                // WebView supplied.
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void call(Intent intent) {

            }

            @Override
            public void share(final ProgressWebView.JsCallAndroidBean bean) {
                // runOnUiThread makes the view changes run on the main thread, whichever thread
                // delivers share.
                OnlineServiceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgFunction.setVisibility(View.VISIBLE);
                        // Each share call replaces the click listener, so the icon always shares
                        // the parameters from the latest call.
                        imgFunction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareActionDialog shareActionDialog = new ShareActionDialog();
                                shareActionDialog.setActivity(OnlineServiceActivity.this);
                                shareActionDialog.setToUrl(bean.getParam().getUrl());
                                shareActionDialog.setTitle(bean.getParam().getTitle());
                                shareActionDialog.setSubTitle(bean.getParam().getContent());
                                shareActionDialog.setImgUrl(bean.getParam().getIcon());
                                shareActionDialog.setUmShareListener(shareListener);
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity state has been saved, and the transaction is then lost
                                // if that state is restored.
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        });
                    }
                });
            }
        });
        webView.loadUrl(loadUrl);
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the file chooser request is handled. A non-null data Uri goes to
        // webView.onActivityCallBack and an intent without a Uri shows a toast. A null intent
        // falls to break, and nothing is passed to the WebView.
        switch (requestCode) {
            case ProgressWebView.FILE_CHOOSER_REQUEST:
                if (null != intent) {
                    Uri result = intent.getData();
                    if (result != null) {
                        webView.onActivityCallBack(false, result);
                    } else {
                        ToastUtils.showShort(getApplicationContext(), "获取数据为空");
                    }
                    return;
                }
                break;
        }
    }

    private void setCookie() {
        CookieSyncManager.createInstance(getBaseContext());  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.setAcceptCookie(true); // 是否允许cookie
        cookieManager.removeSessionCookie();// 移除

        //设置cookie值
        String Authorization = "Authorization=" + SPUtils.get(this, "Authorization", "");
        // Each cookie string takes the name=value form that CookieManager.setCookie expects;
        // version carries the app's version code.
        String version = "version=" + BaseApplication.getVersionCode();
        if (isAppHost(loadUrl)) {
            cookieManager.setCookie(loadUrl, Authorization);
        }
        cookieManager.setCookie(loadUrl, "platform=android");
        cookieManager.setCookie(loadUrl, version);
        cookieManager.setCookie(loadUrl, "Domain=.carapp.example");

        CookieSyncManager.getInstance().sync(); // To get instant sync instead of waiting for the timer to trigger, it is possible to use the sync() method
    }

    /**
     * Returns true only for the exact host or one of its subdomains. The leading dot in the suffix
     * test rejects a host such as othercarapp.example. A null URL or one with no host, such as a
     * relative path, gives false. Lowercasing with Locale.ROOT keeps letter case and the device
     * locale out of the match.
     */
    private boolean isAppHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("carapp.example") || host.endsWith(".carapp.example");
    }

    /**
     * Only onError acts, logging the failure under the tag TT; start, result and cancel are
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            throwable.printStackTrace();
            throwable.getMessage();
            Log.e("TT", throwable.getMessage() + throwable.getCause() + "0000");
        }

        /**
         * @Descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
