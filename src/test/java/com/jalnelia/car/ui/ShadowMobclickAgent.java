package com.jalnelia.car.ui;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Page counts of the analytics SDK, which can't load on a desktop JVM (its UMGlobalContext class
 * has no stack map frames and fails verification); the pages are simply not counted.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    @Implementation
    protected static void onPageStart(String page) {
    }

    @Implementation
    protected static void onPageEnd(String page) {
    }
}
