/*
 * Support-library base screen. getRetrofit builds one process-wide Retrofit on first use, and
 * getCrmRetrofit returns the same instance. A lazily made ProgressDialog handles loading, and
 * parseThrowable maps a failed request to a user message. onDestroy disposes every subscription a
 * subclass added to disposableList.
 */
package com.jalnelia;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.SaveUserInfo;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the older screens (support library): the backend's Retrofit, a loading dialog, the
 * stored user, and the subscriptions to drop when the screen goes.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so every screen of this base shares one client; guarded by the class lock in
     * getRetrofit.
     */
    private static Retrofit retrofit;

    protected Context mContext;
    protected List<Disposable> disposableList = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** The cms/cxk services. All paths are absolute, so the three services share one server. */
    public Retrofit getRetrofit() {
        synchronized (BaseActivity.class) {
            // Built once and cached for the process, so a later change to Config.LocationURL() is
            // not picked up.
            if (retrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build();
                retrofit = new Retrofit.Builder()
                        .baseUrl(Config.LocationURL())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }
            return retrofit;
        }
    }

    /** The crm service (users, follows, feedback, bookings). */
    public Retrofit getCrmRetrofit() {
        // Same instance as getRetrofit, so crm requests use the same base URL, timeouts and
        // converters.
        return getRetrofit();
    }

    /** The logged-in user, or null. */
    public GetUserInfoResponse.UserDetailInfo getCurrentUser() {
        return SaveUserInfo.getUserInfo(this);
    }

    public void showProgressDialog() {
        // Created once per screen and reused, so repeated calls do not stack dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Skipped while the activity is finishing, so no dialog is attached to a window that is
        // going away.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** A message for the user from a failed request. */
    public String parseThrowable(Throwable e) {
        // Checked in order: no route or unknown host gives the connection message, a timeout its
        // own, and an HTTP error shows its status. For example, a 502 reply gives 服务器错误(502);
        // anything else gets the generic text.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        return "请求失败";
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog's window does not outlive the activity.
        dismissProgressDialog();
        for (Disposable d : disposableList) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
        disposableList.clear();
        super.onDestroy();
    }
}
