package com.jalnelia.utils;

import com.jalnelia.base.BaseApplication;

/** Toast without a Context, for the older screens. */
public class ToastUtil {
    public static void showToast(String message) {
        ToastUtils.showShort(BaseApplication.getContext(), message);
    }
}
