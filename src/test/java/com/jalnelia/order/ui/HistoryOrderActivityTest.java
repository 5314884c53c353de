/*
 * Makes a closed order for a fresh verified user and checks that history lists exactly that order
 * as "已关闭". Tapping the row must start MyOrderActivity with the order's id in the "orderid" extra.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order history: an order the dealer closed is listed with its state and opens in my order. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void listsTheClosedOrderAndOpensIt() {
        String phone = "13400000301";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        // State "14" is set straight on the server, without going through the app's screens.
        TestServer.setOrderState(id, "14");
        HistoryOrderActivity a = Robolectric.buildActivity(HistoryOrderActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.myreceyview);
        // The phone is new, so exactly one row is expected.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1, 10000);
        list.measure(0, 0);
        // The layout gives row 0 a view holder so its views can be read.
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("已关闭", ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order id reaches the next screen through the "orderid" extra.
        assertEquals(id, next.getStringExtra("orderid"));
    }
}
