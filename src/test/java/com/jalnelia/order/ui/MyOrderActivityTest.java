/*
 * Exercises MyOrderActivity against server-set order states. In state "30", signing leads to
 * SignAgreementActivity, where a drawn stroke and the sign button clear signBntShow. In state
 * "13", the information list shows the plate city. A cancel goes through confirm, captcha and SMS
 * code and ends in state "15". A rejection reason posted on EventBus must survive recreation. open
 * returns the controller so that one test can recreate the activity, and state reads a field of
 * the order detail straight from the server.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;
import com.jalnelia.order.model.MessageEvn;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My order shows the order's state, its buttons and information; the lessee signs, and an order is cancelled with captcha and code. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    /**
     * The controller, not just the activity, is returned so that a test can recreate the screen.
     */
    private static ActivityController<MyOrderActivity> open(String orderId) {
        return Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("orderid", orderId)).setup();
    }

    /**
     * Reads one field of the order's detail from the server, bypassing the screen.
     */
    private static String state(String orderId, String key) {
        return OrderUser.field(OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + orderId + "\"}"), key);
    }

    @Test
    public void theLesseeSignsTheLeaseOnceTheDealerAsks() {
        String phone = "13400000201";
        OrderUser.signInVerified(phone);
        OrderUser.bindCard(phone);
        String id = OrderUser.placeOrder(phone);
        TestServer.setOrderState(id, "30");
        MyOrderActivity a = open(id).get();
        TextView sign = a.findViewById(R.id.tv_zulinyixiangshu);
        // the buttons show once the order's detail arrives: wait for the detail's caption
        TestServer.await(() -> "承租人签约".equals(sign.getText().toString()), 10000);
        assertEquals(View.VISIBLE, sign.getVisibility());
        // With the sign caption shown, the pay button is visible as well.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_pay_money).getVisibility());

        sign.performClick();
        // peek leaves the started intent in place, so getNextStartedActivity below still returns
        // it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignAgreementActivity.class.getName(), next.getComponent().getClassName());
        SignAgreementActivity s = Robolectric.buildActivity(SignAgreementActivity.class, next).setup().get();
        View pad = s.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        // One stroke shares the down time t: down at (10,10), a move 50 ms later to (60,40), and
        // up at 100 ms at (90,20), giving the pad something to sign with.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 20, 0));
        s.findViewById(R.id.btn_sign).performClick();
        TestServer.await(() -> shadowOf(s).peekNextStartedActivity() != null, 10000);
        // After signing, the next screen is started with type "0".
        assertEquals("0", shadowOf(s).getNextStartedActivity().getStringExtra("type"));
        // The server clears signBntShow to "0" once the signature is taken.
        assertEquals("0", state(id, "signBntShow"));
    }

    @Test
    public void showsTheOrderInformationWhileRepaying() {
        String phone = "13400000203";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        TestServer.setOrderState(id, "13");
        MyOrderActivity a = open(id).get();
        RecyclerView info = a.findViewById(R.id.order_receyview);
        TestServer.await(() -> info.getAdapter() != null && info.getAdapter().getItemCount() > 0, 10000);
        // An exact 1080-pixel width and up to 20000 pixels of height let every row bind, so any
        // row's text can be searched.
        info.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        info.layout(0, 0, 1080, 20000);
        boolean city = false;
        // city becomes true if any TextView in the list reads exactly "北京市".
        for (TextView t : OrderScreens.all(info, TextView.class)) city |= t.getText().toString().equals("北京市");
        assertEquals(true, city);   // the plate city, one of the order's rows
    }

    @Test
    public void cancelsTheOrderWithCaptchaAndCode() {
        String phone = "13400000202";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        MyOrderActivity a = open(id).get();
        TestServer.await(() -> "补充资料".equals(((TextView) a.findViewById(R.id.tv_zulinyixiangshu)).getText().toString()), 10000);

        a.findViewById(R.id.re_close).performClick();
        // Waits up to five seconds for the confirm dialog to be shown.
        TestServer.await(() -> OrderScreens.latestDialogView() != null, 5000);
        // Every button reading "确定" is clicked, not only the first.
        for (Button b : OrderScreens.all(OrderScreens.latestDialogView(), Button.class))
            if (b.getText().toString().equals("确定")) b.performClick();
        OrderScreens.passCaptcha();
        OrderScreens.enterSmsCode(phone);
        // The cancel is confirmed by the server's state reaching "15".
        TestServer.await(() -> "15".equals(state(id, "orderState")), 10000);
    }

    @Test
    public void theRejectionReasonIsStillShownAfterTheScreenTurns() {
        String phone = "13400000204";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        ActivityController<MyOrderActivity> c = open(id);
        // The event is posted before recreation, so the reason dialog must be restored with the
        // new activity.
        EventBus.getDefault().post(new MessageEvn("bohui3", "驾驶证照片不清晰"));   // as a rejected row's button posts it
        c.recreate();
        OrderScreens.settle();
        // The dialog is a framework DialogFragment under tag "address", so it is looked up through
        // getFragmentManager, not the support manager.
        DialogFragment reason = (DialogFragment) c.get().getFragmentManager().findFragmentByTag("address");
        assertEquals("驾驶证照片不清晰", ((TextView) reason.getDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
