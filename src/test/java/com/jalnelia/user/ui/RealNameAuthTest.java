/*
 * Drives the real-name screen end to end: realName logs a user in, grants camera and storage, and
 * calls scan twice to open the card scanner, fill its form and return its result to the screen. It
 * then checks the ID number field, optionally overwrites the name, ticks the agreement, taps next
 * and expects the state page with type "1". Each test then asks the server whether the account is
 * real-named, or which name it stored.
 */
package com.jalnelia.user.ui;

import static com.jalnelia.user.ui.UserApi.click;
import static com.jalnelia.user.ui.UserApi.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.com.bluemoon.cardocr.lib.CaptureActivity;

/** Both ID card sides scanned (their text typed into the OCR screen), face check, upload and authentication. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    static {
        // Runs once when the class loads, before any test; the returned URL is not kept.
        TestServer.url();
    }

    /** Taps the card image that opens the scanner, types the card's text there and hands the scan back. */
    private static void scan(RealNameAuthActivity a, int id, String... text) {
        click(a, id);
        Intent scan = started(a, CaptureActivity.class);
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The scanner's form is the content view's first child, and its child 0 is skipped. The
        // typed fields start at child 1 and the button follows them, so four values fill children
        // 1 to 4 and the tap goes to child 5.
        ViewGroup form = (ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < text.length; i++) ((EditText) form.getChildAt(i + 1)).setText(text[i]);
        form.getChildAt(text.length + 1).performClick();
        ShadowActivity sc = shadowOf(c);
        // Hands the scanner's result back under the very intent that started it, so the screen's
        // result handling sees its own request.
        shadowOf(a).receiveResult(scan, sc.getResultCode(), sc.getResultIntent());
    }

    /** Scans both sides of a card naming scannedName, types name over it when given, and goes on; returns the user's token. */
    private static String realName(String phone, String idNumber, String scannedName, String name) {
        String token = UserApi.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealNameAuthActivity a = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        // The front side takes name, ID number, sex and address, in the order the scanner's fields
        // appear.
        scan(a, R.id.iv_idcard, scannedName, idNumber, "男", "北京市东城区一号");
        scan(a, R.id.iv_idcard_back, "北京市公安局东城分局", "2015.03.15-2035.03.15");
        assertEquals(idNumber, ((EditText) a.findViewById(R.id.et_number)).getText().toString());
        // With name null, the scanned name is kept.
        if (name != null) ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        click(a, R.id.tv_next);
        assertEquals("1", started(a, RealNameStateActivity.class).getBundleExtra("bundle").getString("type"));
        return token;
    }

    @Test
    public void scansTheCardPassesTheFaceCheckAndIsRealNamed() {
        String token = realName("13300000015", "110101198503153310", "李实名", null);
        assertEquals("1", UserApi.post("/api/myc-user/user/checkRealName", token, "{}").get("code").getAsString());
    }

    @Test
    public void storesTheNameAsCorrectedAfterTheScan() {
        String token = realName("13300000016", "110101199003071233", "李识别", "李更正");
        assertEquals("李更正", UserApi.post("/api/myc-user/user/myMessage", token, "{}").getAsJsonObject("data").get("name").getAsString());
    }
}
