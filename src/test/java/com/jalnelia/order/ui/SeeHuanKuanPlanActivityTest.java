/*
 * Places an order for a verified user, sets it to state "13" on the server, and opens the
 * repayment plan screen with the order id and from "order". The plan list must reach 12 entries.
 * The state popup is then opened, laid out by hand, and its third entry tapped, which must leave
 * only the empty row.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A delivered order's repayment plan lists its periods and filters them by repayment state. */
@RunWith(RobolectricTestRunner.class)
public class SeeHuanKuanPlanActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    @Test
    public void listsThePeriodsAndFiltersByState() {
        String phone = "13400000501";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        TestServer.setOrderState(id, "13");
        SeeHuanKuanPlanActivity a = Robolectric.buildActivity(SeeHuanKuanPlanActivity.class,
                new Intent().putExtra("orderid", id).putExtra("from", "order")).setup().get();
        RecyclerView plan = a.findViewById(R.id.hkreceyview);
        // The count is polled for exactly 12; any other count keeps the await waiting until its
        // 10-second limit.
        TestServer.await(() -> plan.getAdapter() != null && plan.getAdapter().getItemCount() == 12, 10000);

        a.findViewById(R.id.re_state).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = pop.getContentView().findViewById(R.id.mcreceyview);
        // The popup's RecyclerView has no view holders until it is measured and laid out; without
        // these two calls, findViewHolderForAdapterPosition(2) would find nothing to click.
        states.measure(0, 0);
        states.layout(0, 0, 1080, 1920);
        states.findViewHolderForAdapterPosition(2).itemView.performClick();   // 已还款: none yet
        assertEquals(1, plan.getAdapter().getItemCount());   // the empty row
    }
}
