package com.jalnelia.car.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.model.CityBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's cities follow the located city and "全国"; the one tapped is kept and returned. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void choosesACityFromTheServerList() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        StoreListActivityTest.locationFails(activity);
        RecyclerView list = activity.findViewById(R.id.rv_province_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2, 10000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_city).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CityBean picked = new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("selected_city"), CityBean.class);
        assertEquals(picked.getCityName(), LocationHelper.getSelectedCityBean(RuntimeEnvironment.getApplication()).getCityName());
        assertEquals("110100", picked.getNumberCode());
    }
}
