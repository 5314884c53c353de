// Stand-in for DingXiang captcha's DXCaptchaEvent (the event the app handles).
package com.dingxiang.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS
}
