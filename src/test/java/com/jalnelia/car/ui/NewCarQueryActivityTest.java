package com.jalnelia.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;
import com.jalnelia.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Order type → brand → series → model → colours and city → the server's quote, kept in "my enquiries". */
@RunWith(RobolectricTestRunner.class)
public class NewCarQueryActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /** Taps the row of list whose view textId reads text (the text itself when it takes the tap). */
    private static void tap(RecyclerView list, int textId, String text) {
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView label = row == null ? null : row.itemView.findViewById(textId);
            if (label != null && text.equals(label.getText().toString())) {
                (label.hasOnClickListeners() ? label : row.itemView).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void quotesTheChosenCarAndListsTheEnquiry() {
        String phone = "13600000064";
        OrderUser.signIn(phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        NewCarQueryActivity list = Robolectric.buildActivity(NewCarQueryActivity.class).setup().get();
        list.findViewById(R.id.tv_query).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(pop.findViewById(R.id.rv_orderType), R.id.tv_direct_rent, "分期购车");

        QueryCarBrandActivity brands = next(list, QueryCarBrandActivity.class);
        tap(brands.findViewById(R.id.rv_brand_list), R.id.tv_brand, "大众");
        tap(brands.findViewById(R.id.rv_car_type_list), R.id.tv_brand, "朗逸");

        QueryCarTypeActivity models = next(brands, QueryCarTypeActivity.class);
        tap(models.findViewById(R.id.rv_car_type), R.id.tv_brand, "2023款 1.5L 自动豪华版");

        ActivityController<QueryCarColorAndCityActivity> picking = Robolectric.buildActivity(QueryCarColorAndCityActivity.class,
                shadowOf(models).getNextStartedActivity()).setup();
        QueryCarColorAndCityActivity pick = picking.get();
        tap(pick.findViewById(R.id.rv_car_color), R.id.tv_car_color, "星空蓝");
        tap(pick.findViewById(R.id.rv_car_inner_color), R.id.tv_car_color, "米色");
        pick.findViewById(R.id.ll_choose_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment cities = (DialogFragment) pick.getSupportFragmentManager().findFragmentByTag(ChooseCarCountryAndCityDialog.class.getSimpleName());
        tap(cities.getView().findViewById(R.id.rv_brand), R.id.tv_city, "浙江省");
        tap(cities.getView().findViewById(R.id.rv_type), R.id.tv_city, "杭州市");
        assertEquals("杭州市", ((TextView) pick.findViewById(R.id.tv_choose_city)).getText().toString());

        pick.findViewById(R.id.tv_search).performClick();
        TestServer.await(() -> quote(pick) != null, 10000);
        // the quote outlives a rotation
        QueryCarColorAndCityActivity turned = picking.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView prices = quote(turned).getView().findViewById(R.id.rl_query_result);
        assertTrue(prices.getAdapter().getItemCount() > 0);
        quote(turned).getView().findViewById(R.id.img_close).performClick();

        NewCarQueryActivity mine = next(turned, NewCarQueryActivity.class);
        RecyclerView rows = mine.findViewById(R.id.rv_query);
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("大众·朗逸", ((TextView) row.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("2023款 1.5L 自动豪华版", ((TextView) row.findViewById(R.id.tv_car_type_name)).getText().toString());
        assertEquals("分期购车", ((TextView) row.findViewById(R.id.tv_orderType)).getText().toString());
    }

    @Test
    public void loadsTheNextPageOfEnquiries() {
        OrderUser.signIn("13600000065");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        for (int i = 0; i < 21; i++)
            OrderUser.post("/api/myc-car/carPrice/detail", "{\"modelId\":\"1011\",\"province\":\"浙江省\",\"city\":\"杭州市\"}");
        NewCarQueryActivity mine = Robolectric.buildActivity(NewCarQueryActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_query);
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20, 10000);
        // pull up at the end of the list
        rows.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        View swirl = mine.findViewById(R.id.swirl);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}})
            swirl.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        TestServer.await(() -> rows.getAdapter().getItemCount() == 21, 10000);
    }

    private static DialogFragment quote(FragmentActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(QueryCarResultDialog.class.getSimpleName());
    }
}
