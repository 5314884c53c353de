/*
 * Builds the parameter screen from a JSON detail passed as the "CarDetail" extra and counts the
 * rows its list holds; this test calls no TestServer setup.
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A car's parameters, grouped, are listed from the detail handed over. */
@RunWith(RobolectricTestRunner.class)
public class CarParameterDetailActivityTest {
    @Test
    public void listsTheParameters() {
        // The detail maps each group name to an array of entries, here two groups with two and one
        // entries, so three entries in all.
        String detail = "{\"基本参数\":[{\"NAME\":\"厂商\",\"VAL\":\"上汽大众\",\"GP\":\"基本参数\"},{\"NAME\":\"级别\",\"VAL\":\"紧凑型车\",\"GP\":\"基本参数\"}],"
                + "\"发动机\":[{\"NAME\":\"排量\",\"VAL\":\"1.5L\",\"GP\":\"发动机\"}]}";
        CarParameterDetailActivity a = Robolectric.buildActivity(CarParameterDetailActivity.class,
                new Intent().putExtra("CarDetail", detail)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_all_parameter);
        // Three is the entry count (2 + 1), so the asserted count holds one row per entry and no
        // separate rows for the two group names.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
