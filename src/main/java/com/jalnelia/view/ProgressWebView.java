package com.jalnelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

/**
 * The older screens' web view: com.jalnelia.widget.ProgressWebView whose page can also open a
 * car's detail (window.android.toCarDetail(carId)).
 */
public class ProgressWebView extends com.jalnelia.widget.ProgressWebView {
    private JavaScriptToAndroid javaScriptToAndroid;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new CarBridge(), "android");
    }

    public void setJavaScriptToAndroid(JavaScriptToAndroid javaScriptToAndroid) {
        this.javaScriptToAndroid = javaScriptToAndroid;
    }

    protected class CarBridge extends JsBridge {
        @JavascriptInterface
        public void toCarDetail(final String carId) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (javaScriptToAndroid != null) javaScriptToAndroid.toCarDetail(carId);
                }
            });
        }
    }

    public interface JavaScriptToAndroid {
        void toCarDetail(String carId);
    }
}
