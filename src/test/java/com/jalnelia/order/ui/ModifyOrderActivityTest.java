/*
 * Places an order and opens it in MyOrderActivity, then moves to ModifyOrderActivity through the
 * modify button. The last plan in the plan dialog is chosen, and its monthly payment must appear
 * on screen. Submitting goes through confirm, captcha and SMS code, and the server's detail must
 * then carry that monthly payment.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;
import com.jalnelia.utils.PriceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Changing an order's finance plan shows the plan's payments, and the server takes the change. */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    @Test
    public void anotherPlanShowsItsMonthlyPayment() {
        String phone = "13400000211";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        MyOrderActivity order = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("orderid", id)).setup().get();
        // The caption "补充资料" appears only once the order's detail has loaded, so the modify button
        // is clicked after that.
        TestServer.await(() -> "补充资料".equals(((TextView) order.findViewById(R.id.tv_zulinyixiangshu)).getText().toString()), 10000);
        order.findViewById(R.id.re_xiugaiorder).performClick();
        // The modify screen is built from the intent the order screen started.
        ModifyOrderActivity modify = Robolectric.buildActivity(ModifyOrderActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        OrderScreens.settle();   // the car's plans and colours arrive

        modify.findViewById(R.id.re_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog plans = ShadowAlertDialog.getLatestAlertDialog();
        int last = plans.getListView().getCount() - 1;
        String plan = plans.getListView().getAdapter().getItem(last).toString();   // "首付30.00 36期 首付…元 月供…元"
        // Cuts from just after "月供" to just before the final character; "…月供1234.56元" gives
        // "1234.56".
        String monthly = plan.substring(plan.indexOf("月供") + 2, plan.length() - 1);
        shadowOf(plans).clickOnItem(last);
        // The screen shows the value through formatExtraZero, then two spaces and "元".
        assertEquals(PriceUtils.formatExtraZero(monthly) + "  元", ((TextView) modify.findViewById(R.id.yuePayment)).getText().toString());

        modify.findViewById(R.id.tijiaoorder).performClick();   // "确定要修改订单吗？" → 确定, captcha, SMS code
        // The first TextView reading "确定" in the latest dialog is clicked; get() throws if there
        // is none.
        OrderScreens.all(OrderScreens.latestDialogView(), TextView.class).stream()
                .filter(t -> "确定".equals(t.getText().toString())).findFirst().get().performClick();
        OrderScreens.passCaptcha();
        OrderScreens.enterSmsCode(phone);
        // The server's monthlyPayment is compared with the raw substring, not the formatted
        // on-screen text.
        TestServer.await(() -> monthly.equals(OrderUser.field(OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + id + "\"}"), "monthlyPayment")), 10000);
        assertEquals(monthly, OrderUser.field(OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + id + "\"}"), "monthlyPayment"));
    }
}
