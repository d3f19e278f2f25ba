/*
 * Converts dp to pixels using the system display density, with 160 dpi as the baseline.
 */
package com.norrilio.gevx2016.support;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static float dpToPixels(float dpVal) {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics displayMetrics = systemResources.getDisplayMetrics();

        // For example, at densityDpi 480, 10 dp becomes 10 × 3 = 30 pixels.
        return (dpVal * (displayMetrics.densityDpi / 160f));

    }

}
