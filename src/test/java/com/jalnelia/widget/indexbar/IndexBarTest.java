/*
 * Builds an IndexBar over five brands, with a layout manager that records the position it is told
 * to scroll to, and feeds it down, move and up touches.
 */
package com.jalnelia.widget.indexbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnelia.car.model.CarBrand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexBarTest {
    /** Touching a letter shows it and scrolls the brand list to that letter's first brand. */
    @Test
    public void touchedLetterScrollsToItsFirstRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[] scrolledTo = {-1};
        // Records the position instead of scrolling, so the test can read where the bar sent the
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(activity) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                scrolledTo[0] = position;
            }
        };
        List<CarBrand> brands = new ArrayList<>();
        // There are two A, two B and one Z brand, so the bar shows three letters; the first B
        // brand sits at position 2 and the Z brand at 4.
        for (String pinyin : new String[]{"aodi", "aerfa", "benchi", "baoma", "zhonghua"}) {
            CarBrand brand = new CarBrand();
            brand.setBrandPinyin(pinyin);
            brands.add(brand);
        }
        TextView hint = new TextView(activity);
        IndexBar bar = new IndexBar(activity);
        bar.setmPressedShowTextView(hint).setNeedRealIndex(true).setmLayoutManager(manager).setmSourceDatas(brands);
        bar.layout(0, 0, 40, 300);   // letters A, B, Z: 100 px each

        // y 150 falls in the second 100 px band, letter B, whose first brand is at position 2.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 150, 0));
        assertEquals("B", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(2, scrolledTo[0]);
        // y 290 falls in the third band, Z, at position 4.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 290, 0));
        assertEquals(4, scrolledTo[0]);
        // Lifting the finger hides the hint.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 290, 0));
        assertEquals(View.GONE, hint.getVisibility());
    }
}
