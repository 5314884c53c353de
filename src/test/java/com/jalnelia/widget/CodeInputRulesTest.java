/*
 * Binds BankCardTextWatcher to a plain EditText and checks the regrouped text after each edit.
 * Then it shows YanZhengMaDialog and checks that its callback fires only on the sixth digit.
 */
package com.jalnelia.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.jalnelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeInputRulesTest {
    /** Card numbers show in groups of four, whether typed, pasted or shortened. */
    @Test
    public void bankCardNumberIsGroupedByFour() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText card = new EditText(activity);
        BankCardTextWatcher.bind(card);

        // Thirteen digits split into three groups of four and a single trailing digit.
        card.setText("6222021234567");
        assertEquals("6222 0212 3456 7", card.getText().toString());
        // The dash and the uneven spacing are replaced by the same four-digit grouping.
        card.setText("6222-0212 3456 78");
        assertEquals("6222 0212 3456 78", card.getText().toString());
        // A trailing space with no digit after it is dropped.
        card.setText("6222 0212 3456 ");
        assertEquals("6222 0212 3456", card.getText().toString());
        // The appended digit starts a new group of its own.
        card.getText().append("9");
        assertEquals("6222 0212 3456 9", card.getText().toString());
    }

    /** The code dialog hands the code on once six digits are in, not before. */
    @Test
    public void codeIsSubmittedAtSixDigits() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final List<String> codes = new ArrayList<>();
        YanZhengMaDialog dialog = new YanZhengMaDialog(activity, "13900000001").builder()
                .setCallYzmView(codes::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The code field is found in the latest dialog shown, once the main looper has run.
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.verificationcodeview);

        code.getText().append("12345");
        assertEquals(0, codes.size());
        code.getText().append("6");
        // There is exactly one callback, carrying all six digits.
        assertEquals(List.of("123456"), codes);
    }
}
