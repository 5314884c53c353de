package com.jalnelia.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's news types become tabs, their news a list; a tapped item opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void opensTheNewsItemTapped() throws java.io.IOException {
        // the splash keeps the server's news page address under "newsUrl"
        SPUtils.put(RuntimeEnvironment.getApplication(), "newsUrl", TestServer.url() + "/h5/news?id=");
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_info);
        TestServer.await(() -> tabs.getTabCount() > 0, 10000);
        assertEquals("行业资讯", tabs.getTabAt(0).getText().toString());

        TestServer.await(() -> {
            RecyclerView l = activity.findViewById(R.id.rv_information);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
        }, 10000);
        RecyclerView list = activity.findViewById(R.id.rv_information);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertTrue(title.getText().length() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("资讯详情", web.getStringExtra(LoadUrlActivity.URL_TITLE));
        String url = web.getStringExtra(LoadUrlActivity.URL_VALUE);
        assertTrue(url.matches(".*/h5/news\\?id=\\w+"));
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains(title.getText()));
        }
    }
}
