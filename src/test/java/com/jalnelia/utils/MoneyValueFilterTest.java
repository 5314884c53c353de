package com.jalnelia.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The withdrawal amount field takes digits with at most one point and two decimals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyValueFilterTest {
    @Test
    public void keepsAnAmountToTwoDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        amount.setText("12.3");
        amount.append("4");
        assertEquals("12.34", amount.getText().toString());
        amount.append("5");   // a third decimal
        amount.append(".");   // a second point
        amount.append("a");
        assertEquals("12.34", amount.getText().toString());
    }
}
