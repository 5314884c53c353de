/*
 * Registers a WeChat package with the shadow package manager and shows ShareActionDialog with a
 * title, subtitle, link and icon. It then taps the WeChat item and checks both the share intent
 * sent and that the dialog is gone.
 */
package com.jalnelia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalnelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActionDialogTest {
    /** With WeChat installed, "WeChat" shares the page's link to it and closes the dialog. */
    @Test
    public void sharesLinkToWeChat() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Only the package name is set, which is enough for the package manager to list WeChat as
        // installed.
        shadowOf(activity.getPackageManager()).installPackage(weChat);

        ShareActionDialog dialog = new ShareActionDialog();
        dialog.setActivity(activity);
        dialog.setTitle("车型详情");
        dialog.setSubTitle("首付3成");
        dialog.setToUrl("http://127.0.0.1/car?id=7");
        dialog.setImgUrl(R.mipmap.share_default_icon);
        dialog.show(activity.getSupportFragmentManager(), "share");
        // The fragment's view is created only after the main looper runs the show transaction.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getView().findViewById(R.id.tv_we_chat).performClick();
        // Running the looper again lets the dismissal commit, so the fragment lookup at the end
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // Only the presence of the link is checked, not the whole text.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1/car?id=7"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }
}
