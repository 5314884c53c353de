/*
 * Creates a user who follows car 1011 through the newer service and signs that user in. It then
 * checks that the follow list shows the car, that tapping a row opens the car detail with its id,
 * and that the follow button empties both the list and the server's follow list.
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

/** The followed cars are listed; cancelling one removes it here and on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void listsAndCancelsFollows() throws Exception {
        OldUser.register("13700000012", "pass12");
        // The follow is made through the newer auth and car endpoints, not through the screen, so
        // the list has one entry when it first loads.
        OldUser.follow("13700000012", "pass12", "1011");
        OldUser.signIn(RuntimeEnvironment.getApplication(), "13700000012");
        MyFollowActivity a = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_my_follow);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0, 10000);
        // layout gives row 0 a bound view, and the same row view is used again below for its
        // follow button.
        android.view.View row = MessageCenterActivityTest.layout(list, 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_car_list_name)).getText().toString().contains("朗逸"));
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("1011", detail.getStringExtra(com.jalnelia.car.ui.CarDetailActivity.CAR_DETAIL_ID));

        row.findViewById(R.id.ll_follow).performClick();
        TestServer.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // With its only entry removed, position 0 turns into the adapter's empty view.
        assertEquals(com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW, list.getAdapter().getItemViewType(0));
        // Asks the service for this phone's follows directly, so the check covers the server and
        // not only the screen.
        assertTrue(OldUser.retrofit().create(com.jalnelia.api.IStartData.class)
                .getStartList("13700000012", "1", 1, 10).blockingFirst().getData().isEmpty());
    }
}
