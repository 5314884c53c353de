/*
 * Shows a slider captcha in a borderless dialog and, once the user solves it, posts a
 * caller-supplied body to a validation URL with the captcha token appended as a query parameter.
 * The caller first passes the activity, URL and body through create() and may register an
 * onResuteListener, then shows the dialog; onCreateView binds the captcha view and starts loading
 * it. A success event with a non-empty token triggers the HTTP call. A server reply reaches the
 * listener on the UI thread as the raw response text or a fixed failure message, and the dialog
 * then closes; a transport failure only closes it.
 */
package com.jalnelia.car.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.jalnelia.R;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DXCaptchaDialog extends DialogFragment {

    public static final String DX_APP_ID = "YOUR_DX_APP_ID";
    @BindView(R.id.dxCaptcha)
    DXCaptchaView dxCaptcha;

    private Unbinder unbinder;

    /**
     * Filled only by create(). requestApi2 reads the URL, the body and the activity, and uses the
     * activity to hop to the UI thread, so create() has to run before the captcha can succeed.
     */
    private String mValidateURL;
    private String mBodys;
    private Activity mActivity;
    private onResuteListener mResultListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dx_captcha, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before initView(), which calls straight into dxCaptcha.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void create(Activity activity, String validateURL, String body) {
        mActivity = activity;
        mBodys = body;
        mValidateURL = validateURL;
    }

    /**
     * The view is set up in order: app id first, then the config map, then a plain WebViewClient
     * so pages load inside the view, and only then the load with the event listener.
     */
    private void initView() {
        dxCaptcha.init(DX_APP_ID);
        dxCaptcha.initConfig(getConfig());
        dxCaptcha.setWebViewClient(new WebViewClient());
        dxCaptcha.startToLoad(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent eventType, Map<String, String> params) {
                // Only the success event is acted on; every other event type is ignored, as is a
                // success whose token is missing or empty.
                switch (eventType) {
                    case DXCAPTCHA_SUCCESS:
                        String token = params.get("token");
                        if (!TextUtils.isEmpty(token)) {
                            requestApi2(token);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Builds a fresh map on each call, holding a nested style map with a white background, a
     * nested text map, the language code and a flag that turns off the captcha's cache storage.
     */
    public HashMap<String, Object> getConfig() {
        HashMap<String, Object> configs = new HashMap<String, Object>();
        Map<String, Object> customStyle = new HashMap<String, Object>();
        customStyle.put("bgColor", "#FFFFFF");
        Map<String, Object> customLanguage = new HashMap<String, Object>();
        customLanguage.put("init_inform", "shwo_拖动一下");
        configs.put("customStyle", customStyle);
        configs.put("customLanguage", customLanguage);
        configs.put("language", "cn");
        configs.put("cacheStorage", false);
        return configs;
    }

    public void setResultListener(onResuteListener resultListener) {
        mResultListener = resultListener;
    }

    /**
     * 请求后台API 进行滑块验证
     *
     * @param token
     */
    private void requestApi2(String token) {
        Log.e("requestApi2", token);
        try {

            // The token is UTF-8 URL-encoded so reserved characters survive, e.g. a+b/c is sent as
            // dxToken=a%2Bb%2Fc.
            String experienceUrl = mValidateURL + "?dxToken=" + URLEncoder.encode(token, "utf-8");

            // A new client is built for every verification, with connection retry, the shared
            // request interceptor, a 15 second connect timeout, and 20 second read and write
            // timeouts.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new HttpHelper.RequestInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
                    .build();
            RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mBodys);

            Request request = new Request.Builder()
                    .url(experienceUrl)
                    .post(requestBody)
                    .build();

            // enqueue runs these callbacks on an OkHttp background thread. Listener calls and
            // dismiss() are therefore posted to the UI thread. A reply that comes after the dialog
            // left its activity closes nothing, and one after the state was saved still closes it.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    if (isAdded()) dismissAllowingStateLoss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //UI回调
                    if (!response.isSuccessful()) {
                        // A non-2xx reply is closed without reading its body, and the listener
                        // gets the same fixed message as a failed body read.
                        response.close();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {//更新UI操作
                                if (mResultListener != null) {
                                    mResultListener.onFailed("请求失败");
                                }

                                if (isAdded()) dismissAllowingStateLoss();
                            }
                        });
                    } else {
                        try {
                            // string() reads the whole body and closes it, so this branch needs no
                            // explicit close. The text is held in a local that the UI-thread
                            // runnable captures.
                            String bodyStr = response.body().string();
                            LogUtils.e("DXCaptchaDialog181- ", bodyStr);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {//更新UI操作
                                    if (mResultListener != null) {
                                        mResultListener.onSuccess(bodyStr);
                                    }

                                    if (isAdded()) dismissAllowingStateLoss();
                                }
                            });

                        } catch (Exception e) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {//更新UI操作
                                    if (mResultListener != null) {
                                        mResultListener.onFailed("请求失败");
                                    }

                                    if (isAdded()) dismissAllowingStateLoss();
                                }
                            });
                        }

                    }

                }
            });

        } catch (Exception e) {
            // Reached synchronously, before anything is queued, when encoding or building the
            // request throws, for example on a malformed validation URL. The dialog then closes
            // without the listener being told.
            LogUtils.e("DXCaptchaDialog206- ", e.toString());
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The captcha view is destroyed before unbind() clears the field.
        if (null != dxCaptcha) {
            dxCaptcha.destroy();
        }
        unbinder.unbind();
    }


    /**
     * onSuccess receives the raw response text; onFailed receives one fixed message for both
     * non-2xx replies and failed body reads.
     */
    public interface onResuteListener {
        void onSuccess(String data);

        void onFailed(String message);
    }
}
