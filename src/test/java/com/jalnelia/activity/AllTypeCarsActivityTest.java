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


/** O5: all brands, by letter, for the car-list filter. */
@RunWith(RobolectricTestRunner.class)
public class AllTypeCarsActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void listsTheBrandsByLetter() {
        AllTypeCarsActivity a = Robolectric.buildActivity(AllTypeCarsActivity.class).setup().get();
        RecyclerView brands = a.findViewById(R.id.rv);
        TestServer.await(() -> brands.getAdapter().getItemCount() > 0, 10000);
        android.view.View first = MessageCenterActivityTest.layout(brands, 0);
        // B comes first: 本田, 别克, 比亚迪
        assertTrue(java.util.Arrays.asList("本田", "别克", "比亚迪").contains(((TextView) first.findViewById(R.id.tvCity)).getText().toString()));
    }
}
