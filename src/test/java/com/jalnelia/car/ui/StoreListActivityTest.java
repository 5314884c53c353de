package com.jalnelia.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.car.model.StoreListResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores of the chosen city are listed, and a tapped store goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void listsTheCityStoresAndReturnsTheOnePicked() {
        LocationHelper.saveSelectedCityBean(RuntimeEnvironment.getApplication(), new CityBean("北京市", "B"));
        StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        locationFails(activity);
        TextView count = activity.findViewById(R.id.tv_store_count);
        TestServer.await(() -> count.getText().toString().startsWith("共"), 10000);
        RecyclerView list = activity.findViewById(R.id.ac_parent);
        int stores = list.getAdapter().getItemCount();
        assertTrue(stores > 0);
        assertEquals("共" + stores + "家门店", count.getText().toString());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StoreListResponse.SaleStoreBean store = new Gson().fromJson(result.getStringExtra("selected_store"), StoreListResponse.SaleStoreBean.class);
        assertTrue(store.getDetailAddress().contains("北京"));
    }

    /** The location service answers as a device without a fix does (no GPS here). */
    static void locationFails(Object activity) {
        try {
            java.lang.reflect.Field helper = activity.getClass().getDeclaredField("locationHelper");
            helper.setAccessible(true);
            java.lang.reflect.Field listener = LocationHelper.class.getDeclaredField("locationListener");
            listener.setAccessible(true);
            ((LocationHelper.LocationListener) listener.get(helper.get(activity))).finishLocation(false, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
