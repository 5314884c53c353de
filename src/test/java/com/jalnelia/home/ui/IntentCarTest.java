/*
 * Drives the home screen's car-intent flow against the test server. Tapping the car-type field
 * opens the brand and series picker, and a brand row and then a series row are tapped. The chosen
 * pair is written into the home field, and the phone dialog that follows is filled and submitted
 * until the reservation-success dialog appears. tapRow is the step both lists share: it waits for
 * rows, lays the list out so that view holders exist, then clicks the row whose text matches.
 */
package com.jalnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.car.ui.ReservationSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the home page a brand and series are picked from the server's lists and a phone is left for them. */
@RunWith(RobolectricTestRunner.class)
public class IntentCarTest {
    /**
     * Runs once before any test of the class; the address it returns is not kept.
     */
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /** Taps the row of list whose view textId reads text. */
    static void tapRow(RecyclerView list, int textId, String text) {
        // Waits up to ten seconds until the adapter is set and holds at least one row, since both
        // lists are filled by server answers.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        list.measure(0, 0);
        // A 20000-pixel-tall layout binds a view holder for every row, not just those on one
        // screen, so findViewHolderForAdapterPosition does not return null for later positions.
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (text.equals(((TextView) row.itemView.findViewById(textId)).getText().toString())) {
                row.itemView.performClick();
                return;
            }
        }
        // Reached only when no row's text matches; the failure names the missing text.
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void leavesAPhoneForTheChosenSeries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        // The fragment in fl_layout is only a fallback: when the manager holds a HomeFragment, the
        // loop takes that one instead.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = f;
        home.getView().findViewById(R.id.tv_choose_car_type).performClick();
        // Draining the main looper lets the picker dialog be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by a tag equal to its class's simple name.
        DialogFragment pick = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(SelectBrandTypeDialog.class.getSimpleName());
        tapRow(pick.getView().findViewById(R.id.rv_brand), R.id.tv_brand_name, "大众");
        RecyclerView series = pick.getView().findViewById(R.id.rv_type);
        // The series list fills only after the brand tap's request returns, and exactly two series
        // are expected for this brand.
        TestServer.await(() -> series.getAdapter().getItemCount() == 2, 10000);
        tapRow(series, R.id.tv_brand_name, "途观L");
        shadowOf(Looper.getMainLooper()).idle();
        // The field reads the brand and the series joined by a single space.
        assertEquals("大众 途观L", ((TextView) home.getView().findViewById(R.id.et_choose_car_type)).getText().toString());

        // Not waited for, so the phone dialog must already be shown by the time the looper has
        // processed the series tap.
        DialogFragment phone = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(InputPhoneDialog.class.getSimpleName());
        ((EditText) phone.getView().findViewById(R.id.et_phone)).setText("13600000063");
        phone.getView().findViewById(R.id.tv_submit).performClick();
        // home is reassigned in the loop above, so a lambda cannot capture it; h is an effectively
        // final copy for the wait.
        Fragment h = home;
        TestServer.await(() -> h.getChildFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()) != null, 10000);
        assertNotNull(h.getChildFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()));
    }
}
