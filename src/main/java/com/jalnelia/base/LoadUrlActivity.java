/*
 * Shows a web page in a ProgressWebView: initView reads title, URL, optional file name and flag
 * from the intent extras, appends query parameters, writes login and platform cookies for the URL
 * and loads it. A UrlChanged callback then reacts to the page: it opens the dialer for tel: links,
 * starts a file chooser whose result comes back through onActivityResult, updates the title, shows
 * a share button, and moves to native screens by keyword. A flag of 1 makes back navigation return
 * to MainActivity, and onResume writes the cookies again.
 */
package com.jalnelia.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jalnelia.R;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.order.ui.HistoryOrderActivity;
import com.jalnelia.order.ui.MyOrderActivity;
import com.jalnelia.user.ui.LoginForCodeActivity;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.ProgressWebView;
import com.jalnelia.widget.ShareActionDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 用于加载Web界面的Activity
 */
public class LoadUrlActivity extends BaseActivity {

    /**
     * Keys are read from the top-level extras; BaseFragment.loadUrlInActivity writes them that
     * way.
     */
    public static final String URL_TITLE = "urlTitle";
    public static final String URL_VALUE = "urlValue";
    public static final String PDF_VALUE = "pdfValue";
    private ProgressWebView webView;
    private String loadUrl = "";//要加载的URL;
    private String title = "";
    private String pdfFileString;
    private int flag;//值为1 的时候在返回时回到Mainactivity
    @Override
    public int getLayout() {
        return R.layout.activity_load_url;
    }

    private ImageView imgFunction;
    @Override
    public void initView() {
        imgFunction = (ImageView) findViewById(R.id.iv_right_2);

        // With no extras at all, nothing is read and loadUrl stays empty.
        if(getIntent().getExtras()!=null){
            // getInt returns 0 when "flag" is absent.
            flag=getIntent().getExtras().getInt("flag");
            if (getIntent().getExtras().containsKey(URL_TITLE)) {
                title = getIntent().getExtras().getString(URL_TITLE);
                // The title "活动" forces flag to 1 whatever the extra said.
                if(title.equals("活动")){
                    flag=1;
                }
            }
            if (getIntent().getExtras().containsKey(PDF_VALUE)) {
                pdfFileString = getIntent().getExtras().getString(PDF_VALUE);
            }

            // finish() only schedules closing; the rest of initView still runs with an empty
            // loadUrl.
            if (getIntent().getExtras().containsKey(URL_VALUE)) {
                loadUrl = getIntent().getExtras().getString(URL_VALUE);
            } else finish();
        }
        webView = (ProgressWebView) findViewById(R.id.web_view);
        initTitle();
        // Examples: "page" becomes "page?from=0" and "page?a=1" becomes "page?a=1&from=0". An
        // empty URL gets no parameter.
        if (!TextUtils.isEmpty(loadUrl)) {
            if (loadUrl.contains("?")) loadUrl += "&from=0";
            else loadUrl += "?from=0";
        } else loadUrl = "";
        // A query string always exists by now, so "&" is correct: "page?from=0" with file "a.pdf"
        // becomes "page?from=0&file=a.pdf". The file name is added without encoding.
        if (!TextUtils.isEmpty(loadUrl) && !TextUtils.isEmpty(pdfFileString)) {
            loadUrl += "&file="+pdfFileString;
        }
        Log.d("LoadUrl",loadUrl);
        // Cookies are written before loadUrl so the first request already carries them.
        setCookie();
        webView.loadUrl(loadUrl);
        webView.setUrlChanged(new ProgressWebView.UrlChanged() {
            @Override
            public void urlChanged(String url) {
                Log.e("用户单击超连接",url);
                // Example: "tel:123/" gives the substring "123/" after "tel:", and removing
                // slashes leaves "123". ACTION_DIAL only opens the dialer.
                if(url.contains("tel:")){
                String mobile = url.substring(url.indexOf("tel:") + 4).replace("/", "");
                Log.e("mobile----------->",mobile);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);}
            }

            @Override
            public void openFileChooser(Intent intent,int requestCode) {
                // Results with ProgressWebView.FILE_CHOOSER_REQUEST are handed back to the web
                // view in onActivityResult.
                startActivityForResult(intent,requestCode);
            }

            @Override
            public void loadFinish(WebView webView, String url) {
                // The page's own title replaces the one from the extras; an empty page title keeps
                // the previous one.
                String title=webView.getTitle();
                if(!TextUtils.isEmpty(title)){
                    LoadUrlActivity.this.title=title;
                }
                // initTitle also rebinds the back button listener each time.
                initTitle();
            }

            @Override
            public void share(final ProgressWebView.JsCallAndroidBean bean) {
                    // runOnUiThread posts the view changes to the main thread, or runs them at
                    // once if already on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgFunction.setImageResource(R.drawable.icon_car_detail_share);

                            imgFunction.setVisibility(View.VISIBLE);
                            imgFunction.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ShareActionDialog mShareActionDialog=new ShareActionDialog();
                                    mShareActionDialog.setActivity(LoadUrlActivity.this);
                                    mShareActionDialog.setToUrl(bean.getParam().getUrl());
                                    mShareActionDialog.setTitle(bean.getParam().getTitle());
                                    mShareActionDialog.setSubTitle(bean.getParam().getContent());
                                    // Without an icon URL the dialog uses the bundled default
                                    // share image.
                                    if(TextUtils.isEmpty(bean.getParam().getIcon())){

                                        mShareActionDialog.setImgUrl(R.mipmap.share_default_icon);
                                    }else{
                                        mShareActionDialog.setImgUrl(bean.getParam().getIcon());

                                    }
                                    mShareActionDialog.setUmShareListener(shareListener);
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.add(mShareActionDialog, ShareActionDialog.class.getSimpleName());
                                    // commitAllowingStateLoss avoids an IllegalStateException if
                                    // the activity state has already been saved.
                                    transaction.commitAllowingStateLoss();

                                }
                            });
                        }
                    });
            }

            @Override
            public void closeWebView(ProgressWebView.JsCallAndroidBean bean) {
              // Going through onBackPressed keeps the flag 1 return to MainActivity.
              onBackPressed();
            }

            @Override
            public void loadNative(ProgressWebView.JsCallAndroidBean bean) {//跳转首页  跳转到详情页  跳转到我的订单  跳转到登陆页
                // The url field is a keyword: HOME, CAR, ORDER or LOGIN; any other value does
                // nothing. HOME and CAR close this screen, ORDER and LOGIN leave it on the stack.
                if(bean.getParam().getUrl().equals("HOME")){
                    Intent mIntent=new Intent(LoadUrlActivity.this,MainActivity.class);
                    Bundle mBundle=new Bundle();
                    mBundle.putInt(MainActivity.SET_MAIN_POSITION, MainActivity.HOME_PAGE_POSITION);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    finish();
                }else if(bean.getParam().getUrl().equals("CAR")){
                    // An empty id opens the car tab in MainActivity; a present id opens that car's
                    // detail screen.
                    if(TextUtils.isEmpty(bean.getParam().getId())){//跳转至首页车
                        Intent mIntent=new Intent(LoadUrlActivity.this,MainActivity.class);
                        Bundle mBundle=new Bundle();
                        mBundle.putInt(MainActivity.SET_MAIN_POSITION, MainActivity.CAR_PAGE_POSITION);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        finish();
                    }else{
                        Intent detailsIntentCar= new Intent(LoadUrlActivity.this, CarDetailActivity.class);
                        Bundle mBundle=new Bundle();
                        mBundle.putString("car_detail_id",bean.getParam().getId());
                        startActivity(detailsIntentCar.putExtras(mBundle));
                        finish();
                    }

                }else if(bean.getParam().getUrl().equals("ORDER")){
                    // An empty id opens the order history list; a present id opens that order.
                    if(TextUtils.isEmpty(bean.getParam().getId())){
                        Intent intentOrder=new Intent(thisActivity, HistoryOrderActivity.class);
                        startActivity(intentOrder);
                    }else{
                        Intent intent_confirm_order=new Intent(thisActivity, MyOrderActivity.class);
                        intent_confirm_order.putExtra("orderid", bean.getParam().getId());
                        startActivity(intent_confirm_order);
                    }

                }else if(bean.getParam().getUrl().equals("LOGIN")){
                    Intent mIntent=new Intent(LoadUrlActivity.this, LoginForCodeActivity.class);
                    startActivity(mIntent);
                }
            }

            @Override
            public void call(Intent intentCall) {
                startActivity(intentCall);
            }

            @Override
            public void toTargetPage(String pageName,String param) {
            }

            @Override
            public void javaScriptToAndroid(String json) {

            }
        });
    }

    /**
     * Requires iv_back and tv_title in the layout; called again after each page load.
     */
    private void initTitle(){
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With flag 1 the back icon starts MainActivity and closes this screen; otherwise
                // it behaves like the system back key.
                if(flag==1){
                    Intent toMain=new Intent(LoadUrlActivity.this, MainActivity.class);
                    startActivity(toMain);
                    finish();
                }else{
                    onBackPressed();
                }

            }
        });
        tvTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() closes the screen as usual; with flag 1 MainActivity is also
        // started.
        super.onBackPressed();
        if(flag==1){
            startActivity(new Intent(LoadUrlActivity.this,MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file chooser request is handled. A null intent, such as after a cancel, is
        // ignored, and a null Uri shows a short toast.
        switch (requestCode) {
            // 文件选择的请求码
            case ProgressWebView.FILE_CHOOSER_REQUEST:
                if (data != null) {
                    // 拿到uri，这里就是文档的路径
                    Uri mUri = data.getData();
                    if (mUri != null) {
                        webView.onActivityCallBack(false,mUri);
                    } else {
                        ToastUtils.showShort(getApplicationContext(),"获取数据为空");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Only onError acts, logging the message and cause; the other callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调

         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调

         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            t.printStackTrace();
            t.getMessage();
            Log.e("TT", "" + t.getMessage() + t.getCause()+"0000");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void setCookie(){
        // CookieSyncManager must be created before getInstance() below is called.
        CookieSyncManager.createInstance(this.getBaseContext());

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        // Clears session cookies before writing fresh values.
        cookieManager.removeSessionCookie();

        // Reads the stored "Authorization" preference, empty when none is saved.
        String authorization = "Authorization=" + SPUtils.get(BaseApplication.getContext(), "Authorization", "");
        String version = "version=" + BaseApplication.getVersionCode();

        // Each cookie is bound to loadUrl, so the URL must already be final, which is why initView
        // calls this after building it.
        cookieManager.setCookie(loadUrl, authorization);
        cookieManager.setCookie(loadUrl, "platform=Android");
        cookieManager.setCookie(loadUrl, version);
        cookieManager.setCookie(loadUrl, "Domain=.carshop.example");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Reads the stored Authorization value again on each resume, so a value saved while another
     * screen was in front is written as a cookie.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setCookie();
    }
}
