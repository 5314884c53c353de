// Stand-in for GeeTest's GTCallBack.
package com.geetest.sdk;

public interface GTCallBack {
    void onCallBack();
}
