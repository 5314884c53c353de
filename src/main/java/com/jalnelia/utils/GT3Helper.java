/*
 * Runs a two-step captcha check around a POST the caller supplies. create builds the captcha SDK
 * object and one UUID. startGT3 saves the body, shows the loading dialog and calls the init
 * endpoint through a client whose GT3Interceptor adds app headers. A code 1 reply goes to the SDK
 * in continueVerify. Once the user passes the dialog, requestApi2 posts the saved body to the
 * validate URL with the three captcha values and the same UUID. Results reach the GT3Handler on
 * the UI thread. create must come before startGT3, onDestory and onConfigurationChanged, which all
 * use its SDK object.
 */
package com.jalnelia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.geetest.sdk.GTCallBack;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BaseResult;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.http.HttpHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 极验助手
 */
public class GT3Helper {
    /**
     * Page number for login; getCaptchaURL maps only this value to a real init URL.
     */
    public static final int PAGE_NUM_LOGIN = 1;
    /**
     * Body given to startGT3, sent unchanged as the POST body of the validate request in
     * requestApi2; the captcha values travel only in that request's URL.
     */
    private String mBodys;
    /**
     * One UUID per create call; the init request carries it through GT3Interceptor and the
     * validate request as its uuid parameter, so both requests belong to the same check.
     */
    private String uuidStr;
    private Activity mActivity;
    //工具类
    private GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * Optional result receiver; every use is guarded by a null check, so without it results only
     * close or finish the dialog.
     */
    private GT3Handler mGT3Handler;
    /**
     * Set by create: mPageNum picks the init URL, and mValidateURL is both handed to the SDK and
     * used as the base of the validate request.
     */
    private int mPageNum;
    private String mValidateURL;

    /**
     * Builds the init URL passed to the SDK in continueVerify; PAGE_NUM_LOGIN yields releaseUrl
     * plus the init path, any other page number yields an empty string.
     */
    private String getCaptchaURL(int pageNum) {
        switch (pageNum) {
            case PAGE_NUM_LOGIN://登录
                return HttpHelper.getInstance().releaseUrl + "/myc-auth/auth/geetestInit";
            default:
                return "";
        }
    }

    public GT3Helper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Each call builds a fresh SDK object and a new UUID, so calling it again starts a separate
     * check with its own UUID.
     */
    public void create(int pageNum, String validateURL) {
        mPageNum = pageNum;
        mValidateURL = validateURL;
        gt3GeetestUtils = new GT3GeetestUtilsBind(mActivity);
        // 关闭debug模式
        gt3GeetestUtils.setDebug(false);

        // 设置加载webview超时时间，单位毫秒
        gt3GeetestUtils.setTimeout(15000);
        // 设置webview请求超时（用户点击验证之后），单位毫秒
        gt3GeetestUtils.setWebviewTimeout(10000);
        uuidStr = getMyUUID();
    }

    /**
     * The body is saved first because requestApi2 reads it only after the user has passed the
     * dialog.
     */
    public void startGT3(String body) {
        mBodys = body;
        gt3GeetestUtils.showLoadingDialog(mActivity, null);
        gt3GeetestUtils.setDialogTouch(false);
        initRequest();
    }

    /**
     * Cancels the SDK object; calling it before create throws, since gt3GeetestUtils is still
     * null.
     */
    public void onDestory() {
        gt3GeetestUtils.cancelUtils();
    }

    /**
     * Lets the SDK lay out its dialog again after a configuration change.
     */
    public void onConfigurationChanged() {
        gt3GeetestUtils.changeDialogLayout();
    }

    /**
     * Builds a separate client for the init call so GT3Interceptor can add its headers and the
     * UUID; the call runs on the IO scheduler and its result is handled on the main thread.
     */
    private void initRequest() {
        GT3Interceptor interceptor = new GT3Interceptor(uuidStr);
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpHelper.getInstance().releaseUrl)
                .build();
        // An empty body is posted, but GT3Interceptor still reads its content type to choose a
        // branch, so the body must carry one.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        retrofit.create(GT3API.class).initRequest(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<API1Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(API1Response response) {
                        LogUtils.e("GT3Helper", response.toString());
                        // Only code 1 goes on to the captcha. data is turned back into text and
                        // parsed as JSON, which relies on Param's toString giving JSON; any parse
                        // failure reports 数据错误，验证失败 and closes the dialog.
                        if (response.getCode() == 1) {
                            try {
                                JSONObject object = new JSONObject(response.getData().toString());
                                continueVerify(object);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mGT3Handler != null) {
                                    mGT3Handler.onFailed("数据错误，验证失败");
                                }
                                gt3GeetestUtils.gt3TestClose();
                            }
                        } else {
                            // Any other code closes the dialog and passes the server's msg to the
                            // handler.
                            gt3GeetestUtils.gt3TestClose();
                            if (mGT3Handler != null) {
                                mGT3Handler.onFailed(response.getMsg());
                                Log.e("youwu", response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or conversion error logs and closes the dialog; mGT3Handler
                        // gets no call on this path.
                        e.printStackTrace();
                        LogUtils.e("GT3Test", e.getMessage());
                        gt3GeetestUtils.gt3TestClose();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 生成用于标识一次验证过程的UUID
     */
    public static String getMyUUID() {
        // randomUUID gives the 36-character dashed form, made only of hex digits and dashes, so it
        // can be appended to a query without encoding.
        return UUID.randomUUID().toString();
    }

    /**
     * 发起二次验证请求
     *
     * @param map 极验返回的验证参数
     */
    private void requestApi2(Map<String, String> map) {
        Log.e("requestApi2", map.toString());

        try {
            // The three captcha values are URL-encoded as UTF-8 and the UUID is appended raw; for
            // example a challenge of a b/c is sent as a+b%2Fc. A missing value makes encode throw,
            // which the outer catch turns into closing the dialog.
            String demoUrl = mValidateURL + "?geetest_challenge=" +
                    URLEncoder.encode(map.get("geetest_challenge"), "utf-8") +
                    "&geetest_validate=" +
                    URLEncoder.encode(map.get("geetest_validate"), "utf-8") +
                    "&geetest_seccode=" +
                    URLEncoder.encode(map.get("geetest_seccode"), "utf-8") +
                    "&uuid=" +
                    uuidStr;
            // Uses HttpHelper.RequestInterceptor rather than GT3Interceptor, so this request gets
            // that interceptor's handling and no uuid added by GT3Interceptor.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new HttpHelper.RequestInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), mBodys);
            Request request = new Request.Builder()
                    .url(demoUrl)
                    .post(body)
                    .build();
            // OkHttp runs these callbacks on a background thread, so every SDK and handler call is
            // posted to the UI thread through mActivity.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // A network failure logs and closes the dialog without a handler call.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("GT3Helper", e.toString());
                            gt3GeetestUtils.gt3TestClose();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A non-2xx response is closed here because its body is never read.
                    if (!response.isSuccessful()) {
                        response.close();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mGT3Handler != null) {
                                    mGT3Handler.onFailed("请求失败");
                                }
                                gt3GeetestUtils.gt3TestClose();
                            }
                        });
                    } else {
                        try {
                            // The body is read on the callback thread before switching to the UI
                            // thread; string() also closes the response.
                            final String responseBody = response.body().string();
                            LogUtils.e("GT3Helper", responseBody);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the handler gets the raw response text first,
                                    // then the dialog is finished rather than closed.
                                    if (mGT3Handler != null) {
                                        mGT3Handler.onSuccess(responseBody);
                                    }
                                    //关闭验证框
                                    gt3GeetestUtils.gt3TestFinish();
                                }
                            });
                        } catch (Exception e) {
                            // If reading the body fails, the same path as a non-2xx response runs.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mGT3Handler != null) {
                                        mGT3Handler.onFailed("请求失败");
                                    }
                                    gt3GeetestUtils.gt3TestClose();
                                }
                            });
                        }

                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as a missing captcha value, close the dialog
            // without a handler call.
            LogUtils.e("GT3Helper", e.toString());
            gt3GeetestUtils.gt3TestClose();
        }
    }

    /**
     * Each callback reads this field when it runs, so the handler only has to be set before
     * results arrive.
     */
    public void setGT3Handler(GT3Handler handler) {
        mGT3Handler = handler;
    }

    /**
     * Gets the validate response text on success or a message on failure; both are called on the
     * UI thread.
     */
    public interface GT3Handler {
        void onSuccess(String body);

        void onFailed(String msg);
    }

    /**
     * Hands the init data to the SDK and opens the dialog with the listener below; a passed dialog
     * reaches gt3GetDialogResult, which leads to requestApi2.
     */
    private void continueVerify(JSONObject jsonObject) {
        //设置api1json数据
        gt3GeetestUtils.gtSetApi1Json(jsonObject);
        //设置完api1 json数据之后，开始自定义验证流程
        gt3GeetestUtils.getGeetest(mActivity, getCaptchaURL(mPageNum), mValidateURL, null, new GT3GeetestBindListener() {

            /**
             * 设置自定义api1的参数
             */
            @Override
            public Map<String, String> gt3CaptchaApi1() {
                // Extra api1 parameters: only the current time in milliseconds, under time.
                Map<String, String> map = new HashMap<String, String>();
                map.put("time", System.currentTimeMillis() + "");
                return map;
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
                LogUtils.e("GT3Helper", "gt3FirstResult=" + jsonObject.toString());
            }

            /**
             * 验证框返回结果，成功时发起二次验证
             */
            @Override
            public void gt3GetDialogResult(boolean success, String result) {
                // The result text must hold the three geetest_ fields; a missing one throws
                // JSONException, which is only printed, and no validate request follows.
                if (success) {
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("geetest_challenge", resultJson.getString("geetest_challenge"));
                        map.put("geetest_validate", resultJson.getString("geetest_validate"));
                        map.put("geetest_seccode", resultJson.getString("geetest_seccode"));
                        map.put("geetest_seccode", resultJson.getString("geetest_seccode"));
                        requestApi2(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed dialog result closes the dialog.
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            /**
             * 设置二次验证参数
             */
            @Override
            public Map<String, String> gt3SecondResult() {
                // No extra second-step parameters; the validate request is built by requestApi2
                // instead.
                return new HashMap<String, String>();
            }

            @Override
            public void gt3CloseDialog(int num) {

            }

            @Override
            public void gt3DialogOnError(final String error) {
                // Errors from the dialog are only logged here.
                LogUtils.e("GT3Helper", "error=" + error);
            }

            @Override
            public void gt3DialogReady() {

            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

            }

            @Override
            public void gt3GetDialogResult(String s) {

            }

            /**
             * 验证完成后的回调
             *
             * @param result 验证结果，json格式，包含status字段
             */
            @Override
            public void gt3DialogSuccessResult(String result) {
                // An empty result closes the dialog. Otherwise status decides: success finishes
                // the dialog and sets an empty callback, and any other value closes it.
                // Unparseable text or a missing status is only printed.
                if (!TextUtils.isEmpty(result)) {
                    JSONObject res_json;
                    try {
                        res_json = new JSONObject(result);
                        String status = res_json.getString("status");
                        if ("success".equals(status)) {
                                gt3GeetestUtils.gt3TestFinish();

                                gt3GeetestUtils.setGtCallBack(new GTCallBack() {
                                    @Override
                                    public void onCallBack() {

                                    }
                                });
                        } else {
                            gt3GeetestUtils.gt3TestClose();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            /**
             * 设置自定义流程
             */
            @Override
            public boolean gt3SetIsCustom() {
                // True selects the custom flow, which goes with feeding the init data through
                // gtSetApi1Json in continueVerify.
                return true;
            }
        });
    }

    /**
     * Adds app headers to each request of the init client. Bodies whose top-level type is
     * application are signed and get ?uuid= appended; other bodies get an Authorization header and
     * keep their URL. Which branch the init call takes depends on Constants.Mediatypes.
     */
    public static class GT3Interceptor implements Interceptor {
        private String uuidStr;
        public GT3Interceptor(String uuid) {
            uuidStr = uuid;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Needs a body with a content type; a request that lacks either throws here.
            MediaType type = chain.request().body().contentType();
            Log.e("MediaTypes", type.type());
            // Generates a new UUID only when none was passed to the constructor. The
            // value is the one that goes into the URL.
            if (uuidStr == null) {
                uuidStr = getMyUUID();
            }
            // The secret comes from the appkey preferences and passes through DecodeUtil.decode
            // before signing; missing keys fall back to empty strings.
            if (type.type().equals("application")) {
                SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("appkey", Context.MODE_PRIVATE);
                String appKey = preferences.getString("appkey", "");
                String appSecret = preferences.getString("appSecret", "");
                String AppSecret = DecodeUtil.decode(appSecret);
                String AppVersion = BaseApplication.getVersionName() + "";
                String IMEI = SystemUtil.getIMEI(BaseApplication.getContext()) + "";
                RequestBody requestBody = chain.request().body();
                // Copies the body into a buffer so its text can go into the signed string.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String bodys = buffer.readUtf8();
                if (TextUtils.isEmpty(bodys)) {
                    bodys = "";
                }
                // One timestamp feeds both the sign and the timestamp header, so the server sees
                // the value that was signed.
                long timestamp1 = System.currentTimeMillis();
                SystemUtil.getIMEI(BaseApplication.getContext());
                //标识(MD5) AppSecret+appKey[value]+body[value]+imei[value]+platform[value]+timestamp[value]+version[value]+AppSecret
                String NoStringSign = AppSecret + "appKey" + appKey + "body" + bodys + "imei" + IMEI + "platform" + "Android" +
                        "timestamp" + String.valueOf(timestamp1) + "version" + AppVersion + AppSecret;
                // The sign is the MD5 of the text above as uppercase hex. For example secret s,
                // appKey k, body {}, imei i, timestamp 1000 and version 1.0 give
                // sappKeykbody{}imeiiplatformAndroidtimestamp1000version1.0s, hashed to 32 hex
                // characters.
                String sign = new String(Hex.encodeHex(DigestUtils.md5(NoStringSign))).toUpperCase();
                Log.e("timestamp", timestamp1 + "");
                Log.e("appChannel", SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
                Log.e("deviceModel", SystemUtil.getSystemModel());
                Log.e("deviceVendor", SystemUtil.getDeviceBrand());
                Log.e("banbencode", BaseApplication.getVersionCode() + "");
                // The appKey, timestamp and version headers hold the same values that went into
                // the sign.
                Request request1 = chain.request().newBuilder()
                        .addHeader("appChannel", SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"))
                        .addHeader("appKey", appKey)
                        .addHeader("deviceModel", SystemUtil.getSystemModel())
                        .addHeader("deviceVendor", SystemUtil.getDeviceBrand())
                        .addHeader("imei", SystemUtil.getIMEI(BaseApplication.getContext()))
                        .addHeader("platform", "Android")
                        .addHeader("sign", sign)
                        .addHeader("timestamp", String.valueOf(timestamp1))
                        .addHeader("version", BaseApplication.getVersionName() + "")
                        .build();
                // The UUID is added by plain string concatenation, so a URL ending in /geetestInit
                // becomes /geetestInit?uuid=<uuid>.
                HttpUrl changedUrl = HttpUrl.parse(request1.url().toString() + "?uuid=" + uuidStr);
                return chain.proceed(request1.newBuilder().url(changedUrl).build());
            } else {
                long time = System.currentTimeMillis();
                // Bodies of other types are not signed and get no uuid; the Authorization value
                // read through SPUtils is sent, with an empty default.
                SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("appkey", Context.MODE_PRIVATE);
                String appKey = preferences.getString("appkey", "");
                Request request2 = chain.request().newBuilder()
                        .addHeader("appChannel", SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"))
                        .addHeader("appKey", appKey)
                        .addHeader("deviceModel", SystemUtil.getSystemModel())
                        .addHeader("deviceVendor", SystemUtil.getDeviceBrand())
                        .addHeader("imei", SystemUtil.getIMEI(BaseApplication.getContext()))
                        .addHeader("platform", "Android")
                        .addHeader("timestamp", String.valueOf(time))
                        .addHeader("version", BaseApplication.getVersionName() + "")
                        .addHeader("Authorization", SPUtils.get(BaseApplication.getContext(), "Authorization", "") + "")
                        .build();

                return chain.proceed(request2);
            }
        }
    }

    /**
     * Plain holder for a uuid, set through the constructor or setUuid.
     */
    public static class InitRequestParam extends BaseResponse{
        private String uuid;

        public InitRequestParam(String uuid) {
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Gson shape of the init response: getCode and getMsg come from BaseResponse and data holds
     * the Param fields, which onNext turns back into JSON for the SDK.
     */
    public static class API1Response extends BaseResponse {
        private Param data;

        public Param getData() {
            return data;
        }

        public void setData(Param data) {
            this.data = data;
        }

        /**
         * challenge, gt and success are filled by Gson by field name.
         */
        public static class Param extends BaseResult{
            private String challenge;
            private String gt;

            public String getChallenge() {
                return challenge;
            }

            public void setChallenge(String challenge) {
                this.challenge = challenge;
            }

            public String getGt() {
                return gt;
            }

            public void setGt(String gt) {
                this.gt = gt;
            }

            public String getSuccess() {
                return success;
            }

            public void setSuccess(String success) {
                this.success = success;
            }

            private String success;

        }
    }

    /**
     * Retrofit endpoint for the init call; its relative path resolves against releaseUrl, which
     * Retrofit requires to end in a slash.
     */
    public interface GT3API {
        @POST("myc-auth/auth/geetestInit")
        Observable<API1Response> initRequest(@Body RequestBody requestBody);
    }
}
