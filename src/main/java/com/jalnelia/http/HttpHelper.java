/*
 * Builds one shared Retrofit for the app's backend and derives per-call copies that differ only in
 * which request headers an OkHttp interceptor attaches. getInstance returns a lazily created
 * singleton whose constructor puts a default interceptor into the client. withSign, withOutSign
 * and normalHeader each copy that client, swap the default interceptor for a new one set to the
 * chosen header mode, and return a Retrofit that keeps every other setting. The interceptor reads
 * the app key and secret from shared preferences, may hash the request body into a signature, and
 * replaces the outgoing headers with its own set.
 */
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
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.SystemUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    /**
     * Header modes for RequestInterceptor. 0 adds device headers plus an MD5 signature of the
     * body, 1 adds the same device headers without a signature, and 2 adds only platform,
     * timestamp and imei. An int field starts at 0, so the default interceptor built at field
     * initialisation signs.
     */
    private static final int WITH_ID_MYC_HEADER = 0;
    private static final int WITHOUT_ID_MYC_HEADER = 1;
    private static final int NORMAL_HEADER = 2;
    // -Dapp.server=http://127.0.0.1:PORT points the app at another backend, such as the stand-in
    private static final String SERVER = System.getProperty("app.server");
    /**
     * Static and resolved once, at class load: with app.server unset it points at ver.json on the
     * static host, otherwise at that server's /public/ver.json path.
     */
    public static String configUrl = (SERVER != null ? SERVER : "https://static.example") + "/public/ver.json";
    /**
     * The constructor reads this as the base URL. It has no path, so Retrofit accepts it without a
     * trailing slash.
     */
    public String releaseUrl = SERVER != null ? SERVER : "https://api.example";

    public String debugUrl = "http://test.api.example";


    private Retrofit mRetrofit;
    /**
     * The default interceptor added by the constructor. withRequestType removes it from copied
     * clients by matching this exact object.
     */
    private RequestInterceptor mRequestInterceptor=new RequestInterceptor();
    /**
     * 设置初始化url
     */
    public void setReleaseUrl(String url){
        // Only the field changes here; the next line rebuilds the Retrofit so the new URL actually
        // takes effect.
        releaseUrl=url;
        // Rebuilding keeps the existing client, converter and call adapter and swaps only the base
        // URL. Copies returned earlier by withSign and the others keep the old URL, while later
        // copies get the new one.
        mRetrofit=mRetrofit.newBuilder().baseUrl(url).build();
    }

    /**
     * Holder idiom: the JVM initialises this class, and so builds the single instance, on the
     * first getInstance call. Creation is therefore lazy and happens once without explicit
     * locking.
     */
    private static class HttpHelperHolder{
        private static final HttpHelper Instance=new HttpHelper();
    }
    public static HttpHelper getInstance(){
        return HttpHelperHolder.Instance;
    }

    private HttpHelper(){

        // Timeouts are 15 s to connect and 20 s per read or write. retryOnConnectionFailure lets
        // OkHttp retry on connection problems without the caller seeing them.
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .addInterceptor(mRequestInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Gson maps JSON bodies to objects, and the RxJava2 adapter lets service methods return
        // Observable and similar types. The base URL comes from releaseUrl's initialiser; to
        // change it later, use setReleaseUrl.
        mRetrofit=new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(releaseUrl)
                .build();

    }

    public Retrofit withSign(){
        return withRequestType(WITH_ID_MYC_HEADER);
    }
    public Retrofit withOutSign(){
        return withRequestType(WITHOUT_ID_MYC_HEADER);
    }

    public Retrofit normalHeader(){
        return withRequestType(NORMAL_HEADER);
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit. OkHttp's newBuilder shares the connection
     * pool and dispatcher with the original, so the copies stay light. The default interceptor
     * must be removed first: otherwise both would run in turn, each replacing the headers and each
     * reading the body.
     */
    private Retrofit withRequestType(int requestType){
        RequestInterceptor interceptor=new RequestInterceptor();
        interceptor.setRequestType(requestType);
        // The cast holds because the constructor gave Retrofit an OkHttpClient, which callFactory
        // returns.
        OkHttpClient.Builder clientBuilder=((OkHttpClient) mRetrofit.callFactory()).newBuilder();
        clientBuilder.interceptors().remove(mRequestInterceptor);
        clientBuilder.interceptors().add(interceptor);
        return mRetrofit.newBuilder().client(clientBuilder.build()).build();
    }


    /**
     * Returns the telephony device id, or "" when it is null or when reading it throws. Reading it
     * throws, for example, without the phone-state permission. Callers can therefore concatenate
     * the result without a null check.
     */
    private static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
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
     * Returns true only when an active network exists and reports both isConnected and state
     * CONNECTED. A missing ConnectivityManager also gives false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected() && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static class RequestInterceptor implements Interceptor{
        private int requestType;
        /**
         * Only withRequestType calls this, always with one of the three mode constants, before the
         * interceptor is added to a client.
         */
        private void setRequestType(int  requestType){

            this.requestType=requestType;

        }

        /**
         * Builds the complete header set for one request. Any exception inside, for example from
         * reading the body or from the utility calls, is printed and turns into null. intercept
         * treats null as "send the request unchanged".
         */
        private Headers buildHeaders(Chain chain) {
            long timeStamp = 0L;
            String version = "";
            String imeb = "";
            String appChannel = "";
            String platform = "";
            String deviceModel = "";
            String deviceVendor = "";
            String sign = "";
            try {
                imeb = "" + getIMEI(BaseApplication.getContext());
                platform = "Android";
                SharedPreferences sp = BaseApplication.getContext().getSharedPreferences("appkey", Context.MODE_PRIVATE);
                String appKey = sp.getString("appkey", "");
                String appSecret = DecodeUtil.decode(sp.getString("appSecret", ""));
                Log.e("imeib", "" + imeb);
                // With no stored appKey, both key and secret fall back to built-in values, so the
                // appKey header and the signature never use an empty key.
                if (TextUtils.isEmpty(appKey)) {
                    // built-in default credentials, used as they are
                    appSecret = "uiw3Q6WHl4gJF7bosgsZb7tPPfjHIclMunFcO+VCZuuKnFRR27SDYsBig6U2sFqnDIm+7i2K6ARBcBKuJk8BiBS0dqYB338i/UGfbCYWqaM684Njadq7jU+jZz1GcACEMjdknWy+AzrzBxzVtb6xqRwpWrEtoGy9dNZ5kqts+B0\\u003d";
                    appKey = "1000";
                } else {
                    Log.e("kong", "" + appKey + "不为空");
                }

                Headers.Builder builder=new Headers.Builder();

                switch (requestType) {
                    case WITH_ID_MYC_HEADER:
                        version = "" + BaseApplication.getVersionName();
                        // Copying the body into a Buffer serialises it to text for signing. A null
                        // body signs as an empty string.
                        RequestBody requestBody = chain.request().body();
                        Buffer buffer = new Buffer();
                        if (requestBody != null) {
                            requestBody.writeTo(buffer);
                        }
                        String body = buffer.readUtf8();
                        if (TextUtils.isEmpty(body)) {
                            body = "";
                        }
                        timeStamp = System.currentTimeMillis();
                        // The string to sign is the secret, then each name and value in
                        // alphabetical order of name, then the secret again. Example: appKey 1000,
                        // empty body and imei, timestamp 123 and version 1.0 give
                        // S+"appKey1000bodyimeiplatformAndroidtimestamp123version1.0"+S. Its MD5
                        // is sent as 32 upper-case hex digits. The timestamp is read once so the
                        // header carries the same value.
                        String NoStringSign = appSecret + "appKey" + appKey + "body" + body + "imei" + imeb + "platform" + platform + "timestamp" + String.valueOf(timeStamp) + "version" + version + appSecret;
                        sign = new String(Hex.encodeHex(DigestUtils.md5(NoStringSign))).toUpperCase();

                        appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL");
                        deviceModel = SystemUtil.getSystemModel();
                        deviceVendor = SystemUtil.getDeviceBrand();
                        LogUtils.e("timestamp", "" + timeStamp);
                        LogUtils.e("appChannel", appChannel);
                        LogUtils.e("deviceModel", deviceModel);
                        LogUtils.e("deviceVendor", deviceVendor);
                        LogUtils.e("banbencode", "" + BaseApplication.getVersionCode());
                        LogUtils.e("HttpHelper", "WITH_ID_MYC_HEADER"+" - > " + timeStamp);

                        // Authorization is read from SPUtils, with default "", on every request,
                        // so a token saved there applies to the next call. Only this mode sends
                        // sign.
                        builder.add("appChannel", appChannel)
                                .add("appKey", appKey)
                                .add("deviceModel", deviceModel)
                                .add("deviceVendor", deviceVendor)
                                .add("imei", imeb)
                                .add("platform", platform)
                                .add("sign", sign)
                                .add("timestamp", String.valueOf(timeStamp))
                                .add("Authorization", "" + (String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""))
                                .add("version", "" + BaseApplication.getVersionName());
                        break;
                    // The same device headers as the signed mode, minus sign. The body is never
                    // read here.
                    case WITHOUT_ID_MYC_HEADER:
                        timeStamp = System.currentTimeMillis();
                        LogUtils.e("HttpHelper", "WITHOUT_ID_MYC_HEADER"+" - > " + timeStamp);
                        appChannel = SystemUtil.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL");
                        deviceModel = SystemUtil.getSystemModel();
                        deviceVendor = SystemUtil.getDeviceBrand();

                        builder.add("appChannel", appChannel)
                                .add("appKey", appKey)
                                .add("deviceModel", deviceModel)
                                .add("deviceVendor", deviceVendor)
                                .add("imei", imeb)
                                .add("platform", platform)
                                .add("timestamp", String.valueOf(timeStamp))
                                .add("version", "" + BaseApplication.getVersionName())
                                .add("Authorization", "" + (String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""));
                        break;
                    // Minimal set: no appKey, Authorization, channel or device details, and no
                    // body read.
                    case NORMAL_HEADER:

                        timeStamp = System.currentTimeMillis();
                        LogUtils.e("HttpHelper", "NORMAL_HEADER"+" - > " + timeStamp);
                        builder.add("platform", platform)
                                .add("timestamp", String.valueOf(timeStamp))
                                .add("imei", imeb);
                                break;
                }
                return builder.build();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public Response intercept(Chain chain) throws IOException {
            // builder.headers removes every header the request already had, so headers added by
            // the caller or by Retrofit annotations are dropped in favour of this set.
            Headers headers= buildHeaders(chain);
            if(headers==null){
                return chain.proceed(chain.request());
            }else {
                Request.Builder builder= chain.request().newBuilder();
                builder.headers(headers);
                return chain.proceed(builder.build());
            }
        }
    }
}
