/*
 * Draws date text with a fixed typeface at one of two resource sizes, month or day, chosen when
 * the span is built. Drawing and measuring apply the same styling, so measured widths match what
 * is drawn.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.actigage.actigage_events.R;

public class DateTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final boolean monthSize;
    private final Context context;

    public DateTypefaceSpan(Context context, String family, boolean isMonth, Typeface type) {
        super(family);
        typeface = type;
        monthSize = isMonth;
        this.context = context;
    }

    /**
     * The text size comes from dimension resources in pixels and is read again on every draw and
     * measure pass.
     */
    private void applyStyle(Paint paint, Typeface tf) {
        if (monthSize)
            paint.setTextSize(monthTextSize());
        else
            paint.setTextSize(dayTextSize());

        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles the paint already had but the new typeface lacks are synthesized. An old BOLD (1)
        // laid over a NORMAL (0) face gives fake 1, so fake bold is turned on.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to imitate italic when the face has no italic
            // style of its own.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    private float dayTextSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.tab_day);
    }

    private float monthTextSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.tab_month);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint, typeface);
    }
}
