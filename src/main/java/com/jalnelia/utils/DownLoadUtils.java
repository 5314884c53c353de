package com.jalnelia.utils;

import android.os.Handler;
import android.os.Looper;

import com.jalnelia.base.BaseApplication;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads the update APK into the app's files folder, reporting progress; the results arrive
 * on the main thread.
 */
public class DownLoadUtils {

    public void downloadProgressTest(final ProgressResponseBody.ProgressListener listener, String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                })
                .build();
        final File dir = BaseApplication.getContext().getExternalFilesDir(null) != null
                ? BaseApplication.getContext().getExternalFilesDir(null) : BaseApplication.getContext().getFilesDir();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> listener.downLoadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(dir, "jalnelia.apk");
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink.writeAll(response.body().source());
                    main.post(() -> listener.downLoadSuccess(file));
                } catch (final IOException e) {
                    main.post(() -> listener.downLoadFailed(e));
                }
            }
        });
    }
}
