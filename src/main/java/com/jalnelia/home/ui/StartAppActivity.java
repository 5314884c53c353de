/*
 * Runs the launch screen: it stores a bundled configuration in preferences, then starts a key
 * request (gekey) and a skip countdown side by side. When the saved base URL is empty or equals
 * the debug URL, the key request waits for a remote config that can switch the release URL. A
 * successful key request shows either a three-page first-run guide or a downloaded advert, and may
 * refresh a stored token. Two flags are shared by every path: getKeyFinish is set by the key
 * request and timeReadFinish by the countdown. toMain opens MainActivity only when both are true
 * and no guide pages were built.
 */
package com.jalnelia.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.bean.AppSercert;
import com.jalnelia.home.model.StartAppBean;
import com.jalnelia.home.model.TokenBean;
import com.jalnelia.home.presenter.RefreshTokenPresenter;
import com.jalnelia.home.view.RefreshTokenView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.ShareActionDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StartAppActivity extends BaseActivity implements RefreshTokenView{

    /**
     * Created only when an Authorization value is stored; its result comes back through
     * refreshTokenSuccess or onFailed, and both end in toMain.
     */
    private RefreshTokenPresenter refreshTokenPresenter;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.vp_new_ver)
    ViewPager vpNewVer;
    private DataApi mDataApi;
    /**
     * Serves as both the preferences file name and the key inside it, which holds the version code
     * that last showed the guide.
     */
    private final String AppVersion = "app_version";
    /**
     * One of the two gates in toMain. It is set when gekey succeeds, when gekey fails and falls
     * back to the bundled config, or at once when there is no network. The guide's last page also
     * checks it.
     */
    private boolean getKeyFinish = false;
    /**
     * The other gate in toMain. It is set when the countdown completes without an advert click, or
     * at once when there is no network.
     */
    private boolean timeReadFinish = false;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    /**
     * Picture address of the advert loaded by startApp, passed to the share dialog; it stays null
     * until a code of 1 arrives.
     */
    private String imgUrl;
    /**
     * Set when a clicked advert opens its jump address, so the end of the countdown only closes
     * this screen instead of calling toMain.
     */
    private boolean tomain=false;
    /**
     * Bundled configuration in the same shape as the getKey response, parsed into AppSercert in
     * initView and again in gekey's onError, so keys and URLs are stored even when the request
     * fails.
     */
    public String chushudata="{\n" +
            "  \"code\": \"1\",\n" +
            "  \"msg\": \"操作成功\",\n" +
            "  \"businessCode\": \"0000\",\n" +
            "  \"data\": {\n" +
            "    \"appkey\": \"YOUR_APP_KEY\",\n" +
            "    \"appSecret\": \"YOUR_APP_SECRET\",\n" +
            "    \"configObj\": {\n" +
            "      \"telephone\": \"400-000-0000\",\n" +
            "      \"newsUrl\": \"https://m.autoapp.example/h5/news/detail/\",\n" +
            "      \"answerUrl\": \"https://m.autoapp.example/h5/answer/detail/\",\n" +
            "      \"protocolUrl\": \"https://m.autoapp.example/index.html#/registerAgreement\",\n" +
            "      \"privacyProtocolUrl\": \"https://m.autoapp.example/index.html#/privacyPolicy\",\n" +
            "      \"onlineMMUrl\": \"https://qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1\",\n" +
            "      \"aboutUrl\": \"https://static.autoapp.example/public/html/h5/aboutUs.html\",\n" +
            "      \"carUrl\": \"https://m.autoapp.example/index.html#/carDetail?carId=\",\n" +
            "      \"enquiryUrl\": \"https://m.autoapp.example/activity/enquiry/index.html\",\n" +
            "      \"identityQueryAuthUrl\": \"https://m.autoapp.example/activity/agreement/authorization.html\"\n" +
            "    }\n" +
            "  }\n" +
            "}";

    @Override
    public int getLayout() {
        return R.layout.activity_start_app_activity;
    }



    @Override
    public void initView() {
        // Writes the bundled values before any request starts, so these keys are readable even if
        // no network path completes; a successful gekey overwrites them. The "" + prefix stores
        // the text "null" when a getter returns null.
        AppSercert info = new Gson().fromJson(chushudata, AppSercert.class);
        SPUtils.put(thisActivity,"insuranceUrl",""+info.getData().getConfigObj().getInsuranceUrl());
        SPUtils.put(thisActivity,"kefuurl",""+info.getData().getConfigObj().getOnlineMMUrl());
        SPUtils.put(thisActivity,"kefu",""+info.getData().getConfigObj().getTelephone());
        SPUtils.put(thisActivity,"aboutUrl",""+info.getData().getConfigObj().getAboutUrl());
        SPUtils.put(thisActivity,"carUrl",""+info.getData().getConfigObj().getCarUrl());
        Constants.ABOUT_URL=info.getData().getConfigObj().getAboutUrl();
        SPUtils.put(thisActivity,"newsUrl",""+info.getData().getConfigObj().getNewsUrl());
        SPUtils.put(thisActivity,"answerUrl",""+info.getData().getConfigObj().getAnswerUrl());
        //置空城市信息
        SPUtils.put(thisActivity,"defaultCity","");

        // commit() writes synchronously, so the key and secret are saved before the requests below
        // are started.
        SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(
                "appkey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("appkey",info.getData().getAppkey());
        editor.putString("appSecret", info.getData().getAppSecret());
        editor.commit();
        //关闭友盟调试日志
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setDebugMode(false);
        // An empty saved URL or the debug URL sends startup through getConfig, which always ends
        // in gekey; a saved release URL calls gekey directly.
        if (inspectNet()) {
            if(getHistoryUrl().equals(HttpHelper.getInstance().debugUrl)||TextUtils.isEmpty(getHistoryUrl())){
                getConfig();
            }else{
                gekey();
            }

        } else {
            // With no network neither the key request nor the countdown will run, so both gates
            // are opened and toMain leaves at once.
            timeReadFinish = true;
            getKeyFinish = true;
            toMain();
        }
        // Called after the request has been started, so the countdown runs alongside it rather
        // than after it.
        readTime();
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is added through a fragment transaction with commitAllowingStateLoss,
                // so a click that lands after state is saved does not throw.
                ShareActionDialog dialog = new ShareActionDialog();
                dialog.setActivity(StartAppActivity.this);
                dialog.setUMImgUrl(new UMImage(StartAppActivity.this.thisActivity,
                        imgUrl));
                dialog.setUmShareListener(shareListener);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(dialog, ShareActionDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
            }
        });
    }


    /**
     * Only failures do anything, and that is logging; start, success and cancel are empty.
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
            String s = t.getMessage();
            Log.e("TT",t.getMessage()+t.getCause()+"0000");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent that arrives while the task already has other activities closes
        // this screen instead of starting the whole startup flow again.
        if(!isTaskRoot()){
            Intent intent = getIntent();
            if(intent!=null){
                String action = intent.getAction();
                if(intent.hasCategory(Intent.CATEGORY_LAUNCHER)&& Intent.ACTION_MAIN.equals(action)){
                    finish();
                    return;
                }
            }
        }
        // Each string the agent reports is sent through handler rather than written here, so the
        // preferences write happens on the handler's thread.
        FMAgent.initWithCallback(this,
                FMAgent.ENV_PRODUCTION,
                new FMCallback() {
                    @Override
                    public void onEvent(String s) {
                        Log.e("onEvent:-->blackbox",s);
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj = s;
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    // Message code 1 carries the agent string, which replaces any earlier
                    // "blackbox" value.
                    SPUtils.remove(getApplicationContext(),"blackbox");
                    SPUtils.put(getApplicationContext(),"blackbox",s);
                    break;


            }
        }
    };
    /**
     * Reached only from chooseMethod when no guide is needed. It fetches the advert and leaves
     * navigation to the countdown and toMain.
     */
    private void startApp() {
        if (inspectNet()) {
            // The request carries an empty body with the media type from Constants.
            RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
            HttpHelper.getInstance().withSign()
                    .create(DataApi.class)
                    .startApp(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StartAppBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StartAppBean startAppBean) {
                            Log.e("chenggongle",startAppBean.toString());
                            // A code other than 1 leaves the advert view and the skip label as
                            // they were, and the countdown still drives navigation.
                            if(startAppBean.getCode()==1){
                                tvReadTime.setVisibility(View.VISIBLE);
                                imgUrl=startAppBean.getData().getPicAddress();
                                Glide.with(getBaseContext())
                                        .load(startAppBean.getData().getPicAddress())
                                        .into(ivAdvert);
                                // An empty jump address makes the click do nothing, so the
                                // countdown goes on to toMain as usual.
                                ivAdvert.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!TextUtils.isEmpty(startAppBean.getData().getJumpAddress())){
                                            tomain=true;
                                            loadUrlInActivity("活动",startAppBean.getData().getJumpAddress());
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, because the advert is optional and the gates
                            // in toMain are already set by gekey and readTime.
                            if(e.getMessage()!=null){
                                Log.e("startApp", e.getMessage());
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            timeReadFinish = true;
            getKeyFinish = true;
            toMain();
        }

    }

    /**
     * Example: on first install readVersion returns 0, so a version code of 12 shows the guide and
     * saves 12. On the next launch 12 > 12 is false, so the advert path runs.
     */
    private void chooseMethod() {
        if (BaseApplication.getVersionCode() > readVersion()) {
            vpNewVer.setVisibility(View.VISIBLE);
            ivAdvert.setVisibility(View.GONE);
            // The version is saved before the guide is built, so each version shows the guide only
            // once, even if the user leaves before reaching its last page.
            saveVersion();
            initGuide();
        } else {
            vpNewVer.setVisibility(View.GONE);
            ivAdvert.setVisibility(View.VISIBLE);
            startApp();

        }
    }

    /**
     * Returns 0 when nothing has been saved yet, so any positive version code counts as new.
     */
    private int readVersion() {
        SharedPreferences pref = getSharedPreferences(AppVersion, MODE_PRIVATE);
        return pref.getInt(AppVersion, 0);
    }


    private void saveVersion() {
        SharedPreferences.Editor editor = getSharedPreferences(AppVersion, MODE_PRIVATE).edit();
        editor.putInt(AppVersion, BaseApplication.getVersionCode());
        editor.apply();
    }

    /**
     * saveHistoryUrl runs first, so the release URL chosen by getConfig is remembered and the next
     * launch can skip the config fetch.
     */
    public void gekey() {
        saveHistoryUrl();
        mDataApi = HttpHelper.getInstance().normalHeader().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.
                        parse(Constants.Mediatypes),
                "");
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain;
        // observeOn delivers the result on the main thread. This matters because getConfig calls
        // this method from an OkHttp background thread.
        mDataApi.getKey(body).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<AppSercert>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AppSercert info) {
                Log.e("startinfo",info.toString());
                // Any code other than "1" leaves every value and flag as it was.
                if (info.getCode().equals("1")) {
                    SPUtils.put(thisActivity,"insuranceUrl",""+info.getData().getConfigObj().getInsuranceUrl());
                    SPUtils.put(thisActivity,"kefuurl",""+info.getData().getConfigObj().getOnlineMMUrl());
                    SPUtils.put(thisActivity,"kefu",""+info.getData().getConfigObj().getTelephone());
                    SPUtils.put(thisActivity,"protocolUrl",""+info.getData().getConfigObj().getProtocolUrl());
                    SPUtils.put(thisActivity,"onlineMMUrl",""+info.getData().getConfigObj().getOnlineMMUrl());
                    SPUtils.put(thisActivity,"privacyProtocolUrl",""+info.getData().getConfigObj().getPrivacyProtocolUrl());
                    SPUtils.put(thisActivity,"aboutUrl",""+info.getData().getConfigObj().getAboutUrl());
                    SPUtils.put(thisActivity,"carUrl",""+info.getData().getConfigObj().getCarUrl());
                    SPUtils.put(thisActivity,"enquiryUrl",""+info.getData().getConfigObj().getEnquiryUrl());
                    SPUtils.put(thisActivity,"authorizationUrl",""+info.getData().getConfigObj().getAuthorizationUrl());
                    Constants.ABOUT_URL=info.getData().getConfigObj().getAboutUrl();
                    // These two values are stored without the "" + prefix, unlike the others
                    // above.
                    SPUtils.put(thisActivity,"newsUrl",info.getData().getConfigObj().getNewsUrl());
                    SPUtils.put(thisActivity,"answerUrl",info.getData().getConfigObj().getAnswerUrl());
                    //置空城市信息
                    SPUtils.put(thisActivity,"defaultCity","");

                    SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(
                            "appkey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("appkey",info.getData().getAppkey());
                    editor.putString("appSecret", info.getData().getAppSecret());
                    editor.commit();
                    Log.e("applationmoyai","appkey:" + info.getData().getAppkey());
                    // chooseMethod must run before refreshToken. It fills advertsList when the
                    // guide is needed, so the toMain calls reached through refreshToken do nothing
                    // while the guide is on screen.
                    getKeyFinish = true;
                    chooseMethod();

                    LocationHelper.clearCityBean(getApplicationContext());
                    refreshToken();
                }


            }

            @Override
            public void onError(Throwable e) {
                Log.e("cuowus", "应用初始化失败", e);
                // On failure the bundled config is stored instead, and toMain moves on once the
                // countdown has also completed.
                AppSercert info = new Gson().fromJson(chushudata, AppSercert.class);
                SPUtils.put(thisActivity,"kefuurl",""+info.getData().getConfigObj().getOnlineMMUrl());
                SPUtils.put(thisActivity,"kefu",""+info.getData().getConfigObj().getTelephone());
                SPUtils.put(thisActivity,"aboutUrl",""+info.getData().getConfigObj().getAboutUrl());
                SPUtils.put(thisActivity,"carUrl",""+info.getData().getConfigObj().getCarUrl());
                Constants.ABOUT_URL=info.getData().getConfigObj().getAboutUrl();
                SPUtils.put(thisActivity,"newsUrl",info.getData().getConfigObj().getNewsUrl());
                SPUtils.put(thisActivity,"answerUrl",info.getData().getConfigObj().getAnswerUrl());
                //置空城市信息
                SPUtils.put(thisActivity,"defaultCity","");

                SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(
                        "appkey", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("appkey",info.getData().getAppkey());
                editor.putString("appSecret", info.getData().getAppSecret());
                editor.commit();
                getKeyFinish = true;
                toMain();
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Without network, both gates are opened and toMain is called, which does nothing if
     * initView's own offline call has already finished the activity.
     */
    private void readTime() {
        if (inspectNet()) {
            // The skip label opens MainActivity straight away, whatever the state of the gates.
            tvReadTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StartAppActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // Emits 0, 1, 2 and 3 one second apart starting at once, then completes right after
            // the last emission, about three seconds in.
            Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(final Long aLong) throws Exception {
                            // The label counts 3 - tick, so it reads 3s, 2s, 1s, then 0s.
                            tvReadTime.setText("跳过" + (3 - aLong) + "s");
                            tvReadTime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(StartAppActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                        }
                    }).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    // When the advert was clicked, its page has already been opened, so this
                    // screen closes without starting MainActivity.
                    if(tomain){
                        thisActivity.finish();
                    }else {
                        timeReadFinish = true;
                        toMain();
                    }

                }
            })
                    .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe();
        } else {
            timeReadFinish = true;
            getKeyFinish = true;
            toMain();
        }
    }

    private void refreshToken() {
        // Without a stored Authorization there is nothing to refresh, so the flow goes straight to
        // toMain.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "Authorization", ""))) {
            refreshTokenPresenter = new RefreshTokenPresenter(this);
            refreshTokenPresenter.refreshToken("");
        } else {
            toMain();
        }
    }

    /**
     * Runs from several paths, and only the first call that finds both flags true starts
     * MainActivity. While the guide is shown, only its last page leaves.
     */
    private void toMain() {
        // Example: gekey succeeds at one second and the token refresh returns at 1.5 seconds, but
        // timeReadFinish is still false, so nothing happens. When the countdown completes at three
        // seconds, this check passes. advertsList is empty unless initGuide has run.
        if (timeReadFinish && getKeyFinish && advertsList.isEmpty() && !isFinishing()) {
            startActivity(MainActivity.class, null);
            finish();
        }
    }

    /**
     * Each drawable becomes a full-size, centre-cropped page, and all views are built ahead of
     * time and kept in advertsList.
     */
    private void initGuide() {
        for (int i = 0; i < advertsResId.length; i++) {
            ImageView imageView = new ImageView(getBaseContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(advertsResId[i]);
            // Only the last page gets a click listener, so the guide is left from there, because
            // toMain stays blocked while advertsList holds pages.
            if (i == advertsResId.length - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getKeyFinish) {
                            Intent intent = new Intent(StartAppActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // If the keys are not ready yet, the click starts the key request
                            // again instead of leaving.
                            gekey();
                        }
                    }
                });
            }
            advertsList.add(imageView);
        }

        // instantiateItem returns the prebuilt view itself, so isViewFromObject can compare by
        // identity, and destroyItem only detaches the view for reuse.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return advertsList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(advertsList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(advertsList.get(position));
                return advertsList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };
        vpNewVer.setAdapter(pagerAdapter);

    }

    /**
     * The order of these drawables is the order of the guide pages, and the last one carries the
     * exit click.
     */
    int[] advertsResId = new int[]{
            R.drawable.start_one1,
            R.drawable.start_two2,
            R.drawable.start_three3};
    /**
     * Empty except while the guide is built; its being non-empty is what makes toMain refuse to
     * leave.
     */
    List<ImageView> advertsList = new ArrayList<>();


    @Override
    public void refreshTokenSuccess(TokenBean tokenBean) {
        // The new token replaces the stored Authorization before navigation is attempted.
        SPUtils.put(this, "Authorization",
                tokenBean.getData().getAuthorization());
        toMain();
    }

    @Override
    public void onFailed(String reason) {
        // A failed refresh does not block startup; the old Authorization stays stored.
        toMain();
    }

    /**
     * 配置OkHttpClient
     */

    private void getConfig() {
        // Each phase of the request is capped at five seconds, so an unreachable config host falls
        // through to gekey quickly through onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        //构造Request对象
        //采用建造者模式，链式调用指明进行Get请求,传入Get的请求地址
        Request request = new Request.Builder().url(HttpHelper.configUrl).get().build();
        Call call = okHttpClient.newCall(request);
        //异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                gekey();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    // string() can throw IOException and a body that is not JSON a
                    // JsonParseException, which the catch below turns into a plain gekey.
                    JsonElement element = parser.parse(response.body().string());  //创建JsonElement
                    if (!element.isJsonNull()) {
                        if (element.isJsonObject()) {  //判断是否是对象
                            JsonObject obj = element.getAsJsonObject();
                            // The current version name is looked up as a key. For example, with a
                            // version name of 2.1.0 and a body of {"2.1.0":"0"}, the release URL
                            // is set before gekey. Any other value, or a missing key, calls gekey
                            // with the URL unchanged.
                            if (obj.has(BaseApplication.getVersionName())) {
                                if (obj.get(BaseApplication.getVersionName())
                                        .getAsString().equals("0")) {
                                    //如果apk版本为0就切生产
                                    HttpHelper.getInstance().setReleaseUrl(HttpHelper.getInstance().releaseUrl);
                                    gekey();
                                } else {
                                    gekey();
                                }
                            } else {
                                gekey();
                            }
                        } else {
                            gekey();
                        }
                    } else {
                        gekey();
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    gekey();
                }
            }
        });
    }

    /**
     * Stores the release URL that is current when gekey starts; initView compares it with the
     * debug URL on the next launch.
     */
    private void saveHistoryUrl() {
        SharedPreferences.Editor editor = getSharedPreferences("HistoryUrl", MODE_PRIVATE).edit();
        editor.putString("HistoryUrl", HttpHelper.getInstance().releaseUrl);
        editor.apply();
    }

    private String getHistoryUrl() {
        SharedPreferences pref = getSharedPreferences("HistoryUrl", MODE_PRIVATE);
        // Returns an empty string when nothing has been saved, which initView treats like the
        // debug URL.
        return pref.getString("HistoryUrl", "");
    }
}
