/*
 * Drives the order confirmation screen end to end against the test server. A signed-in user's
 * screen is built from a car detail fetched from the server; both colour pickers and the two-level
 * city picker are used; then submission goes through the captcha and SMS-code dialogs, and the
 * resulting order is read back from the server. The other two tests check that the activity
 * survives recreation with a picker dialog open, and that an instalment row of TongYongFragment
 * gets an adapter for its plan list. Waits go through TestServer.await with timeouts, because
 * dialogs and server answers arrive asynchronously.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.order.OrderUser;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.ui.fragment.TongYongFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An order placed from the confirmation screen (colours, city, captcha, SMS code) reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderSureActivityTest {
    /**
     * Runs once for the class, before any test builds an activity that talks to the server.
     */
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /**
     * Runs before every test, because an earlier test may have ended with clicks still switched
     * off.
     */
    @Before
    public void clicks() {
        OrderScreens.clicksOn();
    }

    @Test
    public void placesTheOrderWithColoursCityAndCode() {
        String phone = "13400000101";
        OrderUser.signInVerified(phone);
        OrderSureActivity a = Robolectric.buildActivity(OrderSureActivity.class, orderIntent()).setup().get();
        // The screen counts as ready only once it has stored non-empty city data under "data" in
        // the "dizhchengshi" preferences; the empty default keeps the await polling until then.
        TestServer.await(() -> !a.getSharedPreferences("dizhchengshi", Context.MODE_PRIVATE).getString("data", "").isEmpty(), 10000);

        // Each pick waits for its picker dialog to close before the next row is tapped, so the two
        // colour dialogs never overlap.
        pick(a, R.id.re_yanse);
        pick(a, R.id.re_neishiyanse);
        a.findViewById(R.id.re_city).performClick();
        // The city picker is ready when the newest dialog holds exactly two list views. Position 0
        // is tapped in the first and then in the second, which must put "北京市" into mCarcity.
        TestServer.await(() -> OrderScreens.latestDialogView() != null
                && OrderScreens.all(OrderScreens.latestDialogView(), ListView.class).size() == 2, 5000);
        List<ListView> lists = OrderScreens.all(OrderScreens.latestDialogView(), ListView.class);
        lists.get(0).performItemClick(null, 0, 0);
        lists.get(1).performItemClick(null, 0, 0);
        assertEquals("北京市", a.mCarcity.getText().toString());

        // Submission needs the captcha first, then the SMS code the server sent to the same phone.
        a.findViewById(R.id.tijiaoorder).performClick();
        OrderScreens.passCaptcha();
        OrderScreens.enterSmsCode(phone);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderStatesActivity.class.getName(), next.getComponent().getClassName());
        // The order id comes from the status screen's "orderid" extra, and the order's detail is
        // fetched fresh from the server.
        String order = OrderUser.post("/api/myc-order/intentionOrder/v2/detail", "{\"orderId\":\"" + next.getStringExtra("orderid") + "\"}");
        assertEquals("1", OrderUser.field(order, "orderState"));
        // Cutting the response at its first "outerColor" makes field read the colorName that
        // follows it, not any colorName earlier in the text.
        assertEquals("珍珠白", OrderUser.field(order.substring(order.indexOf("outerColor")), "colorName"));
    }

    @Test
    public void survivesBeingRebuiltWithAPickerOpen() {
        // Recreating the activity while the colour picker dialog shows must leave the rebuilt
        // activity running, as isFinishing confirms.
        OrderUser.signInVerified("13400000102");
        ActivityController<OrderSureActivity> c = Robolectric.buildActivity(OrderSureActivity.class, orderIntent()).setup();
        c.get().findViewById(R.id.re_yanse).performClick();
        TestServer.await(() -> OrderScreens.latestDialogView() != null, 5000);
        c.recreate();
        assertFalse(c.get().isFinishing());
    }

    /** The extras the car detail screen hands on: the car, its first scheme and its first store. */
    private static Intent orderIntent() {
        // Car 1011 is fetched for "北京市" and parsed; its first period and first store are
        // re-serialised into the extras.
        Gson gson = new Gson();
        CarDetailBean car = gson.fromJson(OrderUser.post("/api/myc-car/carLib/v2/detail", "{\"carId\":\"1011\",\"city\":\"北京市\"}"), CarDetailBean.class);
        return new Intent().putExtra(OrderSureActivity.CarBeanJson, gson.toJson(car))
                .putExtra(OrderSureActivity.StagingSchemeJson, gson.toJson(car.getData().getAllCarPeriod().get(0)))
                .putExtra(OrderSureActivity.SaleStoreJson, gson.toJson(car.getData().getFrancBasicInfoList().get(0)));
    }

    /** Opens a colour picker and takes its first entry. */
    @Test
    public void instalmentRowsHostTheirPlanList() {
        // One period with an empty parameter list is enough to give the fragment a single row;
        // only the presence of that row's RecyclerView adapter is checked.
        OrderChoiceBean.DataBean.CarPeriodListBean period = new OrderChoiceBean.DataBean.CarPeriodListBean();
        period.setCarPeriodParamList(new ArrayList<>());
        // getView with a null convertView builds a fresh row for position 0.
        ListView rows = new TongYongFragment(RuntimeEnvironment.getApplication(), null, Collections.singletonList(period)).getListview();
        View row = rows.getAdapter().getView(0, null, rows);
        assertNotNull(((RecyclerView) row.findViewById(R.id.fenqireceyview)).getAdapter());
    }

    /**
     * Taps row and waits for a dialog with a list view. It clicks the first item, then waits until
     * the newest dialog is a different one or none, so the picker has closed before the caller
     * continues.
     */
    private static void pick(OrderSureActivity a, int row) {
        a.findViewById(row).performClick();
        TestServer.await(() -> OrderScreens.latestDialogView() != null && !OrderScreens.all(OrderScreens.latestDialogView(), ListView.class).isEmpty(), 5000);
        ListView items = OrderScreens.all(OrderScreens.latestDialogView(), ListView.class).get(0);
        // The dialog is captured before the click so the later await can tell when that dialog is
        // gone.
        View d = OrderScreens.latestDialogView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        TestServer.await(() -> OrderScreens.latestDialogView() != d, 5000);
    }
}
