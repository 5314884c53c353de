package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other conditions count the catalogue's cars that match them and are handed back. */
@RunWith(RobolectricTestRunner.class)
public class OtherConditionActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    /** Opens the screen with no condition and waits for the count of all the seed's 20 models. */
    private static OtherConditionActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OtherConditionActivity.class).putExtras(new Bundle());
        OtherConditionActivity a = Robolectric.buildActivity(OtherConditionActivity.class, i).setup().get();
        TextView count = a.findViewById(R.id.tv_car_num);
        TestServer.await(() -> count.getText().toString().equals("已选条件共20辆车"), 10000);
        return a;
    }

    @Test
    public void countsTheMatchingCars() {
        OtherConditionActivity a = open();
        TextView count = a.findViewById(R.id.tv_car_num);
        // 12 of the seed's models are priced 10-20万
        ((RadioButton) a.findViewById(R.id.rb_price_one_two)).setChecked(true);
        TestServer.await(() -> count.getText().toString().equals("已选条件共12辆车"), 10000);
        assertEquals("已选条件共12辆车", count.getText().toString());
        OldUser.tap(a, "确定");
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
        assertEquals("100000", org.robolectric.Shadows.shadowOf(a).getResultIntent().getStringExtra("PRICE_MIN"));
    }

    @Test
    public void countsNoCarsWhenNoneMatch() {
        OtherConditionActivity a = open();
        TextView count = a.findViewById(R.id.tv_car_num);
        // no car of the seed costs 40万 or more, so the server answers an empty list
        ((RadioButton) a.findViewById(R.id.rb_price_moreforth)).setChecked(true);
        TestServer.await(() -> count.getText().toString().equals("已选条件共0辆车"), 10000);
    }
}
