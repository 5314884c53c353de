/*
 * Converts sp to whole pixels by the scaled density, rounding with +0.5: 14 sp at 3.0 gives 42.
 */
package com.jalnelia.order.adress;

import android.content.Context;

public class DensityUtils {
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
