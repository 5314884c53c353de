/*
 * Streams an HTTP GET response into a file on an OkHttp background thread and reports progress and
 * the outcome to a listener by posting onto the main thread. The one shared instance from get()
 * holds a single OkHttpClient and a main-looper Handler. download() enqueues the call. A
 * connection failure, a non-2xx status or an I/O error while copying ends with onDownloadFailed.
 * Otherwise onDownloadSuccess follows the last progress update.
 */
package com.jalnelia.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into a file; progress (0-100) and the result arrive on the main thread.
 */
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String errorr);
    }

    public static DownloadUtil get() {
        return instance;
    }

    public void download(String url, final String savePath, final OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The exception message may be null; prefixing "" turns that into the text "null",
                // so null is never passed to the listener.
                main.post(() -> listener.onDownloadFailed("" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onDownloadFailed("HTTP " + response.code()));
                    // Closed here because this path never reads the body stream.
                    response.close();
                    return;
                }
                // contentLength() is -1 when the server sends no length; total then stays
                // non-positive and every progress report is 0.
                long total = response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(savePath))) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int last = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        sum += n;
                        // Percent of bytes written, truncated: 5,242,880 of 10,485,760 bytes gives
                        // 50.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Posts only when the whole percent changes, so a large file sends about
                        // 101 updates instead of one per 8 KB buffer.
                        if (progress != last) {
                            last = progress;
                            main.post(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (final IOException e) {
                    main.post(() -> listener.onDownloadFailed("" + e.getMessage()));
                    return;
                }
                // Runs after try-with-resources has closed both streams, so the file is fully
                // written when the listener gets the path.
                main.post(() -> listener.onDownloadSuccess(savePath));
            }
        });
    }
}
