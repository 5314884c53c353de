/*
 * Checks that the Robolectric application is the very object reached through both
 * BaseApplication.getContext() and MyApplication.mContext. Code using either name therefore shares
 * one context. It also checks that the version name reads 1.0.0.
 */
package com.jalnelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.jalnelia.base.BaseApplication;
import com.jalnelia.cofig.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void oneApplicationServesBothNames() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getContext());
        assertSame(app, MyApplication.mContext);
        assertEquals("1.0.0", BaseApplication.getVersionName());
    }
}
