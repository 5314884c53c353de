// Stand-in for PRDownloader's DownloadRequest: start() fetches the URL with OkHttp on a worker
// thread into dirPath/fileName (through a ".temp" file renamed at the end) and reports start,
// progress, completion or error on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(listener);
            }
        });
        // A new number on each call, unlike PRDownloader, which derives the id from the url,
        // folder and file name, so here two starts of the same file never share an id.
        return IDS.incrementAndGet();
    }

    private void download(final OnDownloadListener listener) {
        if (onStartOrResumeListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
        }
        File dir = new File(dirPath);
        File file = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        String failure;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                failure = response.code() + " " + response.message()
                        + (body == null ? "" : " " + body.string());
            } else {
                dir.mkdirs();
                long total = body.contentLength();
                long current = 0;
                long lastReport = 0;
                // The temp file is written from its first byte on every start, whereas
                // PRDownloader can resume a paused download from what its temp file already holds.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100) {
                            lastReport = now;
                            postProgress(current, total);
                        }
                    }
                }
                postProgress(current, total);
                if (file.exists()) {
                    file.delete();
                }
                failure = temp.renameTo(file) ? null : "cannot rename " + temp + " to " + file;
            }
        } catch (IOException | RuntimeException e) {
            failure = String.valueOf(e.getMessage());
        }
        final String message = failure;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (message == null) {
                    listener.onDownloadComplete();
                } else {
                    // The Error carries only a message here; the library's Error also says whether
                    // the failure came from the server or the connection.
                    listener.onError(new Error(message));
                }
            }
        });
    }

    private void postProgress(long current, long total) {
        if (onProgressListener == null) {
            return;
        }
        final Progress progress = new Progress(current, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
