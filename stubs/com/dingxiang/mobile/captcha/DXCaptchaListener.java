// Stand-in for DingXiang captcha's DXCaptchaListener: captcha events, with "token" on success.
package com.dingxiang.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> params);
}
