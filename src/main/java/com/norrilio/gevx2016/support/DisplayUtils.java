/*
 * Measures the default display in pixels and converts between pixels and dp using the display's
 * horizontal dpi.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

    @SuppressWarnings("deprecation")

    public static int[] screenSize(Context context) {
        // Width goes in index 0 and height in index 1; each fallback below runs only while either
        // value is still zero.
        int[] size = new int[]{0, 0};
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        size[0] = point.x;
        size[1] = point.y;
        if (!hasNonZeroSize(size)) {
            // If all three sources report a zero dimension, the zeros are returned.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            size[0] = displayMetrics.widthPixels;
            size[1] = displayMetrics.heightPixels;
        }
        if (!hasNonZeroSize(size)) {
            size[0] = display.getWidth();
            size[1] = display.getHeight();
        }

        return size;
    }


    private static boolean hasNonZeroSize(int[] dimensions) {
        return dimensions[0] != 0 && dimensions[1] != 0;
    }

    /**
     * Convert pixels to dp.
     */
    public static int pxToDp(Context context, int px) {
        // Divides by xdpi / 160, so at xdpi 320, 100 px gives 50 dp; dpToPx multiplies by the same
        // factor and rounds.
        return Math.round((float) px / (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Convert dp to pixels.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round((float) dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }


}
