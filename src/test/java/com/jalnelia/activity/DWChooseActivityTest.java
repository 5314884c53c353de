/*
 * Launches the city chooser against the test server, waits for its list to load, taps the second
 * row and checks that the tapped city's name comes back both in the result intent and in shared
 * preferences. The row is fetched through MessageCenterActivityTest.layout so that a bound view
 * exists before it is read and clicked.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.jalnelia.module.CityBean;
import com.jalnelia.utils.SpUtil;

/** The city list comes from the region service; the city tapped is kept and returned. */
@RunWith(RobolectricTestRunner.class)
public class DWChooseActivityTest {
    @Before
    public void server() {
        // Called before each test for its effect on the test server; the returned address is not
        // used here.
        TestServer.url();
    }

    @Test
    public void choosesACity() {
        DWChooseActivity a = Robolectric.buildActivity(DWChooseActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv);
        // Waits up to 10 s for more than two rows, so position 1 exists once loading is done.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2, 10000);
        android.view.View row = MessageCenterActivityTest.layout(list, 1);
        String name = ((TextView) row.findViewById(R.id.tvCity)).getText().toString();
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        CityBean picked = (CityBean) shadowOf(a).getResultIntent().getSerializableExtra("city");
        assertEquals(name, picked.getCity());
        // The tapped city is also stored under the "city" key, read back here with an empty
        // default.
        assertEquals(name, SpUtil.getSp(a).getString("city", ""));
    }
}
