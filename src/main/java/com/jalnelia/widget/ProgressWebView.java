/*
 * Sets up a WebView with JavaScript and DOM storage on, adds a thin horizontal progress bar as a
 * child, and reports to the app through one UrlChanged listener. The WebViewClient reports links
 * and finished loads. The WebChromeClient drives the bar and turns the page's file requests into a
 * chooser intent. The JsBridge, registered as "android", forwards the page's calls. loadUrl
 * records the host the app asked for, and each bridge call compares the current page's host with
 * it. Choosing a file takes two steps: openFileChooser gets the intent with FILE_CHOOSER_REQUEST,
 * and the activity must pass the outcome back through onActivityCallBack.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;

/**
 * WebView with a loading bar along its top. Links, page loads, file choosers and the page's
 * calls to the app (window.android.share(json), closeWebView, loadNative, toTargetPage,
 * javaScriptToAndroid) are handed to the UrlChanged listener. Only pages on the host of the
 * address the app loaded reach the listener with calls; a site a link led to does not.
 */
public class ProgressWebView extends WebView {
    /** Request code of the file chooser intent handed to openFileChooser. */
    public static final int FILE_CHOOSER_REQUEST = 41;

    private ProgressBar progressBar;
    private UrlChanged urlChanged;
    /**
     * This callback is held between onShowFileChooser and onActivityCallBack, and at most one is
     * pending at a time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Host of the last address given to loadUrl. It stays null until the first loadUrl, so every
     * bridge call made before then is dropped.
     */
    private String loadedHost;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 3 dp high, so at density 2.0 it is 6 pixels. The 0, 0 are the x and y of
        // WebView's absolute layout params, which place the bar at the top left.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are never loaded. They become a dial intent handed to call(), and
                // returning true stops the WebView from loading them.
                if (url.startsWith("tel:")) {
                    if (urlChanged != null) {
                        urlChanged.call(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    }
                    return true;
                }
                // Every other link is reported first. After that, http and https links load in
                // place (false), and any other scheme is blocked (true) and left to the listener.
                if (urlChanged != null) {
                    urlChanged.urlChanged(url);
                }
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (urlChanged != null) {
                    urlChanged.loadFinish(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser still pending first gets null, so the page's earlier request ends as
                // cancelled before the new callback is kept.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // With no listener, the callback stays pending until the next chooser request or
                // onActivityCallBack.
                if (urlChanged != null) {
                    urlChanged.openFileChooser(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER_REQUEST);
                }
                return true;
            }
        });
        addJavascriptInterface(new JsBridge(), "android");
    }

    @Override
    public void loadUrl(String url) {
        // The host is recorded before loading, so a page on another host that a link later leads
        // to fails fromLoadedHost.
        loadedHost = Uri.parse(url).getHost();
        super.loadUrl(url);
    }

    public void setUrlChanged(UrlChanged urlChanged) {
        this.urlChanged = urlChanged;
    }

    /** Hands the file picked for the page's file chooser back to it (cancel: none). */
    public void onActivityCallBack(boolean cancel, Uri uri) {
        // Returns quietly when no callback is pending, for example on a second result for the same
        // request.
        if (filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(cancel || uri == null ? null : new Uri[]{uri});
        // Cleared once the value is sent, so each callback is delivered at most once.
        filePathCallback = null;
    }

    /** The page's calls, run on the main thread. */
    protected class JsBridge {
        /** True while the page shown is on the host of the address the app loaded. */
        private boolean fromLoadedHost() {
            // getUrl() is read when the posted runnable runs on the main thread, so the check uses
            // the page shown at that moment, not the page that made the call. Hosts must match
            // exactly, so a subdomain counts as a different host.
            String url = getUrl();
            return url != null && loadedHost != null && loadedHost.equals(Uri.parse(url).getHost());
        }

        /**
         * Empty or malformed json gives an empty bean instead of null or an exception, so
         * listeners never receive a null bean.
         */
        private JsCallAndroidBean parse(String json) {
            try {
                JsCallAndroidBean bean = new Gson().fromJson(json, JsCallAndroidBean.class);
                return bean != null ? bean : new JsCallAndroidBean();
            } catch (RuntimeException e) {
                return new JsCallAndroidBean();
            }
        }

        @JavascriptInterface
        public void share(final String json) {
            // JavascriptInterface methods run on a WebView background thread, so each call is
            // posted to the view's main thread before the listener sees it.
            post(new Runnable() {
                @Override
                public void run() {
                    if (urlChanged != null && fromLoadedHost()) urlChanged.share(parse(json));
                }
            });
        }

        @JavascriptInterface
        public void closeWebView(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (urlChanged != null && fromLoadedHost()) urlChanged.closeWebView(parse(json));
                }
            });
        }

        @JavascriptInterface
        public void loadNative(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (urlChanged != null && fromLoadedHost()) urlChanged.loadNative(parse(json));
                }
            });
        }

        @JavascriptInterface
        public void toTargetPage(final String pageName, final String param) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (urlChanged != null && fromLoadedHost()) urlChanged.toTargetPage(pageName, param);
                }
            });
        }

        @JavascriptInterface
        public void javaScriptToAndroid(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The json is passed to the listener raw, without parsing.
                    if (urlChanged != null && fromLoadedHost()) urlChanged.javaScriptToAndroid(json);
                }
            });
        }
    }

    /**
     * Every method is called on the main thread: from the WebView clients or from a runnable
     * posted by the bridge.
     */
    public interface UrlChanged {
        void urlChanged(String url);

        void openFileChooser(Intent intent, int requestCode);

        void loadFinish(WebView webView, String url);

        void share(JsCallAndroidBean bean);

        void closeWebView(JsCallAndroidBean bean);

        void loadNative(JsCallAndroidBean bean);

        void call(Intent intent);

        void toTargetPage(String pageName, String param);

        void javaScriptToAndroid(String json);
    }

    /** A call from the page: {"param": {"url", "id", "icon", "title", "content"}}. */
    public static class JsCallAndroidBean {
        /**
         * Starts as an empty Param, so json without a "param" key still gives a non-null
         * getParam().
         */
        private Param param = new Param();

        public Param getParam() {
            return param;
        }

        public static class Param {
            private String url;
            private String id;
            private String icon;
            private String title;
            private String content;

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
