package com.norrilio.gevx2016.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class BitmapTinter {

    /**
     * @param c      - context, not used
     * @param bitmap - the bitmap to tint
     * @param color  - the color to apply to the mask
     * @return a tinted copy of the bitmap
     */
    public static Bitmap tintBitmap(Context c, Bitmap bitmap, String color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        // The copy makes a mutable ARGB_8888 bitmap, so the input is left unchanged.
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap);
        bitmapResult = bitmapResult.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapResult);
        // Draws the bitmap onto itself with the filter; SRC_IN keeps shape and alpha and replaces
        // colour.
        canvas.drawBitmap(bitmapResult, 0, 0, paint);

        return bitmapResult;
    }

    public static Bitmap tintBitmap(Bitmap bitmap, String color, PorterDuff.Mode mode) {
        Paint paint = new Paint();
        // An empty color string means no color: the filter then draws nothing over or under.
        paint.setColorFilter(new PorterDuffColorFilter(color.isEmpty() ? Color.TRANSPARENT : Color.parseColor(color), mode));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap);
        bitmapResult = bitmapResult.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(bitmapResult, 0, 0, paint);

        return bitmapResult;
    }


}
