package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture cropped to a circle (people's photos); the crop can be
 * turned off for square pictures such as logos and icons.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private boolean circleCrop = true;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEnableCircleCrop(boolean enable) {
        if (circleCrop != enable) {
            circleCrop = enable;
            invalidate();
        }
    }

    public boolean isCircleCropEnabled() {
        return circleCrop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circleCrop) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
