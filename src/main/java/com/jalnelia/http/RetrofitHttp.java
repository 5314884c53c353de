package com.jalnelia.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.utils.DecodeUtil;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.SystemUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHttp {
    /**
     * Set by the first getInstance call, under a lock on the class.
     */
    private static RetrofitHttp retrofitHttp;

    /**
     * 线上环境
     */

    public static String releaseUrl = System.getProperty("app.server", "https://api.example") + "/api/";

    public String debugUrl = "http://uat.api.example/api/";

    private static Retrofit mRetrofit;

    private static OkHttpClient mOkHttpClient;

    /**
     * Copied from HttpHelper.configUrl when this class initialises; later assignments to
     * HttpHelper.configUrl are not seen here.
     */
    public static String configUrl = HttpHelper.configUrl;

    public String getReleaseUrl() {
        return releaseUrl;
    }

    public void setReleaseUrl(String releaseUrl) {
        // Writes the static field. This affects the Retrofit only before initRetrofitWithHeader
        // first builds it.
        RetrofitHttp.releaseUrl = releaseUrl;
    }

    public String getDebugUrl() {
        return debugUrl;
    }

    public void setDebugUrl(String debugUrl) {
        this.debugUrl = debugUrl;
    }

    public static RetrofitHttp getInstance() {
        if (retrofitHttp == null) {
            synchronized (RetrofitHttp.class) {
                if (retrofitHttp == null) {
                    retrofitHttp = new RetrofitHttp();
                }
            }
        }
        return retrofitHttp;
    }

    /**
     * OkHttp配置
     */
    public static OkHttpClient getOkHttp() {

        if (mOkHttpClient == null) {
            // Locks on OkHttpClient.class, shared with ReTrofitFile.getOkHttp. Each class still
            // keeps its own client in its own static field.
            synchronized (OkHttpClient.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new RequestInterceptor())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }


    public Retrofit initRetrofitWithHeader() {
        // baseUrl is read only on the first call. Every later call returns the same Retrofit
        // instance.
        if (mRetrofit == null) {
            synchronized (Retrofit.class) {
                if (mRetrofit == null) {
                    mRetrofit = new Retrofit.Builder().client(getOkHttp())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(releaseUrl)
                            .build();

                }
            }

        }
        return mRetrofit;
    }

    public static class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request header;

            RequestBody originalBody = chain.request().body();
            MediaType mediaType = originalBody == null ? null : originalBody.contentType();
            // Logs only the type part, such as "application", or null for a request without a
            // body.
            Log.e("MediaTypes", "" + (mediaType == null ? null : mediaType.type()));

            long timeStamp = 0L;
            // Credentials are resolved before the branch, so signed and unsigned requests both
            // carry appKey "1000" when none is stored.
            String imeb = "" + getIMEI(BaseApplication.getContext());
            SharedPreferences sp = BaseApplication.getContext().getSharedPreferences("appkey", Context.MODE_PRIVATE);
            String appKey = sp.getString("appkey", "");
            String appSecret = DecodeUtil.decode(sp.getString("appSecret", ""));
            if (TextUtils.isEmpty(appKey)) {
                // The built-in secret goes through DecodeUtil.decode just as a stored one does, so
                // the signature always uses a decoded value.
                appSecret = DecodeUtil.decode("uiw3Q6WHl4gJF7bosgsZb7tPPfjHIclMunFcO+VCZuuKnFRR27SDYsBig6U2sFqnDIm+7i2K6ARBcBKuJk8BiBS0dqYB338i/UGfbCYWqaM684Njadq7jU+jZz1GcACEMjdknWy+AzrzBxzVtb6xqRwpWrEtoGy9dNZ5kqts+B0\\u003d");
                appKey = "1000";
            } else {
                Log.e("kong", "" + appKey + "不为空");
            }
            // application/json and form-urlencoded bodies are signed. multipart/form-data,
            // text/plain and bodiless requests are not.
            if (mediaType != null && mediaType.type().equals("application")) {
                String version = "" + BaseApplication.getVersionName();
                String appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL");
                String platform = "Android";
                String deviceModel = SystemUtil.getSystemModel();
                String deviceVendor = SystemUtil.getDeviceBrand();
                // A media type exists only when the body is non-null, so requestBody is not null
                // in this branch.
                RequestBody requestBody = chain.request().body();
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String body = buffer.readUtf8();

                if (TextUtils.isEmpty(body)) {
                    body = "";
                }





                timeStamp = System.currentTimeMillis();
                getIMEI(BaseApplication.getContext());
                // The secret, then each name and value in alphabetical order of name, then the
                // secret again. Example: with no stored key, appKey is 1000; an empty body and
                // imei, timestamp 123 and version 1.0 then give
                // S+"appKey1000bodyimeiplatformAndroidtimestamp123version1.0"+S, which is hashed
                // to 32 upper-case hex digits.
                String NoStringSign = appSecret + "appKey" + appKey + "body" + body + "imei" + imeb + "platform" + platform + "timestamp" + String.valueOf(timeStamp) + "version" + version + appSecret;
                String sign = new String(Hex.encodeHex(DigestUtils.md5(NoStringSign))).toUpperCase();

                Log.e("timestamp", "" + timeStamp);
                Log.e("appChannel", appChannel);
                Log.e("deviceModel", deviceModel);
                Log.e("deviceVendor", deviceVendor);
                Log.e("banbencode", "" + BaseApplication.getVersionCode());

                // addHeader appends, so headers the caller set are kept. Authorization is read
                // from SPUtils on every request, so a newly saved token applies to the next call.
                header = chain.request().newBuilder()
                        .addHeader("appChannel", appChannel)
                        .addHeader("appKey", appKey)
                        .addHeader("deviceModel", deviceModel)
                        .addHeader("deviceVendor", deviceVendor)
                        .addHeader("imei", imeb)
                        .addHeader("platform", platform)
                        .addHeader("sign", sign)
                        .addHeader("timestamp", String.valueOf(timeStamp))
                        .addHeader("Authorization", "" + (String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""))
                        .addHeader("version", "" + BaseApplication.getVersionName())
                        .build();
            } else {
                // The unsigned branch never reads the body, but it still sends appKey, falling
                // back to the built-in key.
                String appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL");
                String platform = "Android";
                String deviceModel = SystemUtil.getSystemModel();
                String deviceVendor = SystemUtil.getDeviceBrand();
                timeStamp = System.currentTimeMillis();

                header = chain.request().newBuilder()
                        .addHeader("appChannel", appChannel)
                        .addHeader("appKey", appKey)
                        .addHeader("deviceModel", deviceModel)
                        .addHeader("deviceVendor", deviceVendor)
                        .addHeader("imei", imeb)
                        .addHeader("platform", platform)
                        .addHeader("timestamp", String.valueOf(timeStamp))
                        .addHeader("version", "" + BaseApplication.getVersionName())
                        .addHeader("Authorization", "" + (String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""))
                        .build();
            }


            // The request goes on with the original method, URL and body; only headers have been
            // added.
            return chain.proceed(header);
        }
    }

    /**
     * 获取IMEI，具权限
     */
    public static final String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without the phone-state permission, and the
            // catch turns that into "".
            imei = telephonyManager.getDeviceId();
            if(imei==null){
                imei="";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // All three checks must pass; a missing service or no active network gives false.
            if (netInfo != null && netInfo.isConnected() && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }


}
