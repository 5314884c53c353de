// Stand-in for DingXiang captcha's DXCaptchaView. With no captcha service here, the view shows the
// configured prompt on the configured background, and a tap on it completes the captcha: the
// listener gets DXCAPTCHA_SUCCESS with a fresh "token". It then says so and takes no more taps
// until startToLoad is called again.
package com.dingxiang.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DXCaptchaView extends WebView {

    private String appId;
    private String prompt = "拖动一下";
    private String bgColor = "#FFFFFF";
    private DXCaptchaListener listener;
    private boolean passed;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
        this.appId = appId;
    }

    /** Reads the prompt (customLanguage.init_inform) and background (customStyle.bgColor). */
    public void initConfig(Map<String, Object> config) {
        Object language = config.get("customLanguage");
        if (language instanceof Map && ((Map<?, ?>) language).get("init_inform") != null) {
            prompt = String.valueOf(((Map<?, ?>) language).get("init_inform"));
        }
        Object style = config.get("customStyle");
        if (style instanceof Map && ((Map<?, ?>) style).get("bgColor") != null) {
            bgColor = String.valueOf(((Map<?, ?>) style).get("bgColor"));
        }
    }

    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
        passed = false;
        show(prompt);
    }

    private void show(String text) {
        String html = "<html><body style=\"margin:0;background:" + bgColor + "\">"
                + "<div style=\"padding:16px;text-align:center;border:1px solid #ccc\">" + text + "</div></body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null && !passed) {
            passed = true;
            show("验证通过");
            Map<String, String> params = new HashMap<>();
            params.put("token", UUID.randomUUID().toString().replace("-", ""));
            listener.handleEvent(this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, params);
        }
        return true;
    }
}
