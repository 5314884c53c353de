/*
 * Signs a user in and walks through three message screens against the test server: the message
 * center, opened with unread flags passed in; the activity-message list; and the platform-notice
 * list, whose first row opens a web page. It also holds layout, a helper that other tests use to
 * get a RecyclerView row they can read and click.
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

/** Latest titles of both kinds, marking read, the activity list and a platform notice's page. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void showsAndOpensMessages() throws Exception {
        OldUser.register("13700000011", "pass11");
        OldUser.signIn(RuntimeEnvironment.getApplication(), "13700000011");
        // Both unread counts are 1, so the center starts with an unread mark on each kind; opening
        // the notices is then expected to hide the platform mark.
        Intent in = new Intent().putExtra("ActivityUnRead", 1).putExtra("SystemUnRead", 1);
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class, in).setup().get();
        TextView activityTitle = a.findViewById(R.id.tv_activity);
        TextView platformTitle = a.findViewById(R.id.tv_platform);
        // Both titles are filled in from server answers, so the test waits until each view holds
        // text.
        TestServer.await(() -> activityTitle.length() > 0 && platformTitle.length() > 0, 10000);
        assertEquals("零首付购车节", activityTitle.getText().toString());
        OldUser.tap(a, "站内公告");
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        assertEquals(PlatformMessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The platform unread mark is checked only after the notice screen has been started, and
        // by then it must be hidden.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.v_platform_un_read).getVisibility());

        ActivityMessageActivity list = Robolectric.buildActivity(ActivityMessageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_activity_message);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0, 10000);

        PlatformMessageActivity p = Robolectric.buildActivity(PlatformMessageActivity.class).setup().get();
        RecyclerView notices = p.findViewById(R.id.rv_list);
        TestServer.await(() -> notices.getAdapter().getItemCount() > 0, 10000);
        // The first notice in the list must match the title the center showed for its latest
        // platform message.
        assertEquals(platformTitle.getText().toString(), ((TextView) layout(notices, 0).findViewById(R.id.tv_message_title)).getText().toString());
        layout(notices, 0).performClick();
        Intent page = shadowOf(p).getNextStartedActivity();
        assertEquals(com.jalnelia.base.LoadUrlActivity.class.getName(), page.getComponent().getClassName());
        // The page address the notice opens carries a GG_ID query parameter.
        assertTrue(page.getStringExtra("urlValue").contains("GG_ID="));
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 1920 size so that view holders get bound,
     * then returns the row view at position. Without this pass, findViewHolderForAdapterPosition
     * returns null and the call throws; a position that does not fit in that size gives null as
     * well.
     */
    static android.view.View layout(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
