/*
 * Shows a DoubleButtonDialog with a question on a bare FragmentActivity and checks that its dialog
 * is showing.
 */
package com.jalnelia.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-button confirmation shows its question. */
@RunWith(RobolectricTestRunner.class)
public class DoubleButtonDialogTest {
    @Test
    public void showsTheQuestion() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        DoubleButtonDialog dialog = new DoubleButtonDialog();
        dialog.setMiddleTip("确定删除吗？");
        dialog.show(host.getSupportFragmentManager(), "confirm");
        // show commits the fragment through a posted transaction, so the main looper must run
        // before the dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
    }
}
