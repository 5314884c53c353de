/*
 * Drives AllTypeCarsActivity against the test server. It waits for the brands to load, clicks the
 * first brand row, waits for its two series and clicks the first of them. It then checks that the
 * activity finishes with RESULT_OK and a BrandDetail extra carrying that series' name and factory.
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


/** All brands, by letter, for the car-list filter. */
@RunWith(RobolectricTestRunner.class)
public class AllTypeCarsActivityTest {
    @Before
    public void server() {
        // Starts or reuses the shared server and turns clicks back on before each test, so the
        // performClick calls below take effect.
        TestServer.url();
    }

    @Test
    public void choosesASeriesOfABrand() {
        AllTypeCarsActivity a = Robolectric.buildActivity(AllTypeCarsActivity.class).setup().get();
        RecyclerView brands = a.findViewById(R.id.rv);
        // Polls the main looper, because the list fills only after the server answers.
        TestServer.await(() -> brands.getAdapter().getItemCount() > 0, 10000);
        android.view.View first = MessageCenterActivityTest.layout(brands, 0);
        // B comes first, in catalogue order: 本田, 比亚迪, 别克
        assertEquals("本田", ((TextView) first.findViewById(R.id.tvCity)).getText().toString());
        first.performClick();
        RecyclerView series = a.findViewById(R.id.rv_detail);
        TestServer.await(() -> series.getAdapter().getItemCount() == 2, 10000);
        MessageCenterActivityTest.layout(series, 0).performClick();
        // shadowOf reads the result the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        com.jalnelia.bean.BrandDetail d = (com.jalnelia.bean.BrandDetail) shadowOf(a).getResultIntent().getSerializableExtra("BrandDetail");
        assertEquals("思域", d.getNAME());
        assertEquals("东风本田", d.getFACTORY());
        assertTrue(a.isFinishing());
    }
}
