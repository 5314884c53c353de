/*
 * With the installed version set lower than the server's, the main screen shows the optional
 * update dialog. Tapping update must download the package to external storage, and the signature
 * check on it must run; the test waits for the check's log line, not for the install.
 */
package com.jalnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** With a newer version on the server, "立即更新" downloads the package it names and checks its signature. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void updateNowDownloadsThePackageAndChecksItsSignature() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowering the installed versionName to 0.9.0 makes the server's version newer, so the
        // dialog appears.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = UpdateDialog.class.getSimpleName();
        // The dialog is found by a tag equal to UpdateDialog's simple name.
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 10000);
        View dialog = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_next_time).getVisibility());   // optional update

        dialog.findViewById(R.id.tv_choose_update).performClick();
        // The test only needs the check to run; its logged failure message under tag "versionUp"
        // is what it waits for.
        TestServer.await(() -> ShadowLog.getLogsForTag("versionUp").stream().anyMatch(l -> "安装包校验失败".equals(l.msg)), 10000);
        // The downloaded file must exist at this path and be non-empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jalnelia/jalnelia.apk").length() > 0);
    }
}
