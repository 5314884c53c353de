/*
 * Opens "我的资料" for a fresh order through open, which waits for the saved information to load. One
 * test types the fields, saves, and reads the order's information back from the server. The other
 * ends the session and then feeds a picked image straight into takeSuccess, so the upload fails;
 * the screen's image counter must stay at "0".
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The basic information typed on "我的资料" is saved on the order and read back. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    /** The screen of the order, once its saved information has arrived. */
    private static MyInfoActivity open(String orderId) {
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("orderid", orderId)).setup().get();
        // Settling lets the saved information arrive before any field is changed.
        OrderScreens.settle();
        return a;
    }

    @Test
    public void savesTheBasicInformation() {
        String phone = "13400000601";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        MyInfoActivity a = open(id);
        a.mPhone.setText(phone);
        a.mMyyouxiang.setText("zhang@example.com");
        a.mAdress.setText("北京市朝阳区东三环北路1号");
        a.mYuemoney.setText("12000");
        a.mDanweiname.setText("北京某科技有限公司");
        a.mDanweiAdress.setText("北京市海淀区中关村大街1号");
        // mWorkyear receives the work-unit phone, which the server returns as currentUnitPhone.
        a.mWorkyear.setText("010-65001234");
        a.findViewById(R.id.baocun).performClick();
        OrderScreens.settle();
        // A successful save shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A one-element array lets the lambda keep the last answer for the assertions after the
        // wait.
        String[] info = {""};
        // The information is polled until the typed email shows up in it.
        TestServer.await(() -> (info[0] = OrderUser.post("/api/myc-order/intentionOrder/viewInformation", "{\"orderId\":\"" + id + "\"}"))
                .contains("zhang@example.com"), 10000);
        assertEquals("北京某科技有限公司", OrderUser.field(info[0], "currentUnitName"));
        assertEquals("010-65001234", OrderUser.field(info[0], "currentUnitPhone"));
        assertEquals(phone, OrderUser.field(info[0], "frequentlyPhone"));
    }

    @Test
    public void anImageThatFailsToUploadIsNotCounted() throws Exception {
        String phone = "13400000602";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        MyInfoActivity a = open(id);
        OrderUser.post("/api/myc-auth/auth/refesh", "{}");   // signed in on another phone: this one's session ends
        a.findViewById(R.id.re_jsz).performClick();
        File picked = new File(a.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a 40 by 30 JPEG into the cache directory as the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Calls the picker's success callback directly, so no picker UI is used.
        a.takeSuccess(new TResult(new ArrayList<>(Collections.singletonList(new TImage(picked.getPath())))));
        TestServer.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The failed upload leaves the counter at "0".
        assertEquals("0", a.mJsznumber.getText().toString());
    }
}
