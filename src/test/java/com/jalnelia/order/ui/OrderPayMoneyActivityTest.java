/*
 * Pays a fresh order's down payment with the bound card. The order is set to state "30", and the
 * screen is opened with the server's down-payment amount. Once the card limit containing "50000"
 * is shown, the card is chosen and payment goes through captcha and SMS code. PayLoading must
 * start with code "1", and the server must record the payment. Leaving PayLoading early must then
 * start no result screen.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The down payment is paid by the bound card, under its single limit, with captcha and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayMoneyActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    @Test
    public void paysTheDownPaymentByCard() throws Exception {
        String phone = "13400000401";
        OrderUser.signInVerified(phone);
        OrderUser.bindCard(phone);
        String id = OrderUser.placeOrder(phone);
        TestServer.setOrderState(id, "30");
        String detail = OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + id + "\"}");
        // The down payment comes from the server's detail and is passed as an extra, standing in
        // for the screen that would normally open this one.
        Intent open = new Intent().putExtra("orderid", id).putExtra("downPaymentMoney", OrderUser.field(detail, "downPaymentMoney"));
        OrderPayMoneyActivity a = Robolectric.buildActivity(OrderPayMoneyActivity.class, open).setup().get();
        TextView limit = a.findViewById(R.id.miaoshu);
        // Text containing "50000" means the card's single limit has arrived.
        TestServer.await(() -> limit.getText().toString().contains("50000"), 10000);

        a.findViewById(R.id.re_yhk).performClick();
        OrderScreens.settle();   // ButterKnife takes one click per main-looper pass
        a.findViewById(R.id.zhifu).performClick();
        OrderScreens.passCaptcha();
        OrderScreens.enterSmsCode(phone);
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayLoading.class.getName(), next.getComponent().getClassName());
        // PayLoading is started with code "1".
        assertEquals("1", next.getStringExtra("code"));
        detail = OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + id + "\"}");
        // After paying, payBntShow is "0" and paymentDownTime is filled.
        assertEquals("0", OrderUser.field(detail, "payBntShow"));
        assertFalse(OrderUser.field(detail, "paymentDownTime").isEmpty());

        // leaving the loading screen early opens no result screen after it
        PayLoading loading = Robolectric.buildActivity(PayLoading.class, next).setup().pause().stop().destroy().get();
        // 3.5 seconds of real time pass, then the looper is drained, so any delayed start would
        // have run by now; none may have.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(loading).getNextStartedActivity());
    }
}
