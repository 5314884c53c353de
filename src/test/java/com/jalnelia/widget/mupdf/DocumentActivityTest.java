package com.jalnelia.widget.mupdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;
import com.jalnelia.order.ui.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** My order: tapping the lease agreement downloads it from the server and opens it in the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {
    @Test
    public void opensTheDownloadedLeaseAgreement() {
        TestServer.url();
        TestServer.clicksOn();
        String phone = "13200000702";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("orderid", id)).setup().get();
        TextView[] link = {null};
        TestServer.await(() -> (link[0] = lease(a.findViewById(R.id.order_receyview))) != null, 10000);
        link[0].performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("租赁服务协议", next.getStringExtra("name"));
        DocumentActivity d = Robolectric.buildActivity(DocumentActivity.class, next).setup().get();
        String shown = ((TextView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.startsWith("租赁服务协议") && shown.contains("已打开") && !shown.contains("已打开，0 字节"));
    }

    /** The value text of the lease agreement row once it shows, else scrolls the order's rows on. */
    private static TextView lease(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // lets a frame lay the rows out
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.order_name);
            if (name != null && "租赁服务协议".equals(name.getText().toString())) return list.getChildAt(i).findViewById(R.id.ordervies);
        }
        list.scrollBy(0, list.getHeight() / 2);   // scrolls on, as a person looks for it
        return null;
    }
}
