/*
 * Saves an order's basic, contact and credit information directly through the server API, then
 * opens MyInfoActivity and submits through its confirmation dialog. The flow must start
 * TijiaoZiliaoStateActivity and set the order's state on the server to "3". Built from that
 * intent, the state screen must show its success text, and its button must start MyOrderActivity
 * with the same order id and finish.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Submitting the saved information: the state screen tells it was accepted and leads to the order. */
@RunWith(RobolectricTestRunner.class)
public class TijiaoZiliaoStateActivityTest {
    @Test
    public void submittedInformationIsAcceptedAndLeadsToTheOrder() {
        TestServer.url();
        OrderScreens.clicksOn();
        String phone = "13200000703";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        // the three parts as the information form saved them earlier
        OrderUser.post("/api/myc-order/intentionOrder/saveBasicInformation", "{\"orderId\":\"" + id + "\",\"personalObj\":{\"name\":\"张测试\",\"telephone\":\"" + phone
                + "\",\"personalEmail\":\"zhang@example.com\",\"housingAddress\":\"北京市朝阳区东三环北路1号\",\"monthlyIncome\":\"12000\",\"marriageValue\":\"2\",\"eduValue\":\"4\"},"
                + "\"companyObj\":{\"companyName\":\"北京某科技有限公司\",\"companyAddress\":\"北京市海淀区中关村大街1号\",\"companyPhone\":\"010-65001234\"},\"postalAddrType\":\"2\"}");
        // person closes a contact's name string and holds the shared fields. Its phone stops one
        // digit short, so each contact adds its own final digit: for example, "1320000070"
        // followed by "4" gives 13200000704.
        String person = "\",\"companyName\":\"北京某公司\",\"communicationAddr\":\"北京市西城区一号\",\"knowFlag\":\"1\",\"phone\":\"1320000070";
        // Three contacts are saved (immediate family, friend, colleague), ending their phones in
        // 4, 5 and 6.
        OrderUser.post("/api/myc-order/intentionOrder/saveContactInformation", "{\"orderId\":\"" + id + "\",\"immediateFamilyObj\":{\"name\":\"张亲属" + person + "4\"},"
                + "\"friendObj\":{\"name\":\"李朋友" + person + "5\"},\"colleagueObj\":{\"name\":\"王同事" + person + "6\"}}");
        OrderUser.post("/api/myc-order/intentionOrder/saveCreditInformation", "{\"orderId\":\"" + id + "\",\"idCardImgs\":\"http://img/id1.jpg,http://img/id2.jpg\","
                + "\"driverImgs\":\"http://img/dl1.jpg,http://img/dl2.jpg\",\"creditImgs\":\"http://img/cr1.jpg\"}");

        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("orderid", id)).setup().get();
        // The colleague's name showing in mTsname signals that the saved contacts have loaded into
        // the form; submitting earlier could send an incomplete form.
        TestServer.await(() -> "王同事".equals(a.mTsname.getText().toString()), 10000);
        a.findViewById(R.id.tijiao).performClick();
        TestServer.await(() -> OrderScreens.latestDialogView() != null, 5000);
        // Every TextView in the dialog is scanned and the one reading "确认提交" is clicked; buttons
        // are TextViews, so a button with that text is found as well.
        for (TextView b : OrderScreens.all(OrderScreens.latestDialogView(), TextView.class))
            if (b.getText().toString().equals("确认提交")) b.performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TijiaoZiliaoStateActivity.class.getName(), next.getComponent().getClassName());
        // The detail is fetched again after submission, so the state comes from the server, not
        // from the screen.
        assertEquals("3", OrderUser.field(OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + id + "\"}"), "orderState"));

        TijiaoZiliaoStateActivity s = Robolectric.buildActivity(TijiaoZiliaoStateActivity.class, next).setup().get();
        assertEquals("资料提交成功，请耐心等待审核！", ((TextView) s.findViewById(R.id.miaoshu)).getText().toString());
        s.findViewById(R.id.bnt_ck).performClick();
        Intent order = shadowOf(s).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(id, order.getStringExtra("orderid"));
        assertTrue(s.isFinishing());
    }
}
