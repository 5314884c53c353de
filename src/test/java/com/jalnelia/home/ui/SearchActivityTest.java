/*
 * Checks the search path from home to the car tab. A baseline car count is read from the car tab,
 * and tapping the home search field starts SearchActivity for a result. Typing a brand brings
 * suggestions; the second one is tapped, and its result is handed back to the main screen by hand.
 * The count text must then change to a non-zero count.
 */
package com.jalnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Car search from home: typed text brings the server's suggestions; the one tapped filters the car list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void findsCarsByTheSuggestionTapped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = null, cars = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f;
            // Both fragments are picked out by type; if either is missing, a later line throws a
            // NullPointerException.
            if (f instanceof CarFragment) cars = f;
        }
        TextView found = cars.getView().findViewById(R.id.tv_get_many_car);
        // The count text only starts with "为您找到" once the car list has answered, so that text is
        // kept as the baseline to compare with later.
        TestServer.await(() -> found.getText().toString().startsWith("为您找到"), 10000);
        String all = found.getText().toString();
        home.getView().findViewById(R.id.et_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The home field's click starts SearchActivity for a result; its intent both builds the
        // activity and later matches the result to the request.
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, open.intent).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        // Waiting for the hot list shows the screen has loaded before any text is typed.
        TestServer.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 10000);

        ((EditText) activity.findViewById(R.id.et_input)).setText("大众");
        RecyclerView suggest = activity.findViewById(R.id.rv_suggest);
        // At least two suggestions are needed because the row at position 1 is the one tapped.
        TestServer.await(() -> suggest.getAdapter().getItemCount() > 1, 10000);
        suggest.measure(0, 0);
        // Laying out at a screen size gives the visible rows view holders, so position 1 is
        // non-null.
        suggest.layout(0, 0, 1080, 1920);
        TextView second = suggest.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_suggest);
        String text = second.getText().toString();
        suggest.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The tap ends the search with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A suggestion starts with the typed brand followed by a space, which is the "<brand>
        // <series>" form the car tab searches for.
        assertEquals(true, text.startsWith("大众 "));
        // Robolectric does not pass results between separately built activities, so the search's
        // result intent is delivered to main against the original request.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // the car tab searches for the suggestion's "<brand> <series>" and finds its cars
        TestServer.await(() -> !found.getText().toString().equals(all), 10000);
        // A changed count that read zero cars would still pass the wait above, so zero is excluded
        // here.
        assertNotEquals("为您找到0辆车", found.getText().toString());
    }
}
