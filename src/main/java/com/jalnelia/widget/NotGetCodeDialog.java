package com.jalnelia.widget;

import android.content.Context;

/**
 * Tells the user why a verification code may not have arrived.
 */
public class NotGetCodeDialog extends MyAlertDialog {
    public NotGetCodeDialog(Context context) {
        super(context);
    }

    public NotGetCodeDialog build() {
        builder();
        setTitle("收不到验证码？");
        setMsg("1.请确认银行预留手机号是否正确\n2.请检查短信是否被拦截\n3.网络通讯异常可能造成短信丢失，请重新获取");
        setPositiveButton("我知道了", null);
        return this;
    }
}
