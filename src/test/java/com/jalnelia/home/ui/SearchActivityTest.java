package com.jalnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Car search: typed text brings the server's suggestions; the one tapped goes back as KeyWordStr. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void returnsTheSuggestionTapped() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        TestServer.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 10000);

        ((EditText) activity.findViewById(R.id.et_input)).setText("大众");
        RecyclerView suggest = activity.findViewById(R.id.rv_suggest);
        TestServer.await(() -> suggest.getAdapter().getItemCount() > 1, 10000);
        suggest.measure(0, 0);
        suggest.layout(0, 0, 1080, 1920);
        TextView second = suggest.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_suggest);
        String text = second.getText().toString();
        suggest.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(text, shadowOf(activity).getResultIntent().getStringExtra(SearchActivity.KeyWordStr));
        assertEquals(true, text.startsWith("大众 "));
    }
}
