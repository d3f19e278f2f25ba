package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.norrilio.gevx2016.common.ThemeManager;

/**
 * The row of tab views inside TabLayout; it draws the selection indicator under the selected tab
 * and slides it along while the pager scrolls.
 */
class TabStrip extends LinearLayout {

    private static final int INDICATOR_HEIGHT_DP = 3;

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int selectedPosition;
    private float selectionOffset;

    TabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        indicatorHeight = (int) (INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Secondary));
    }

    void setIndicatorPosition(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int childCount = getChildCount();
        if (childCount == 0 || selectedPosition >= childCount) {
            return;
        }
        View selected = getChildAt(selectedPosition);
        int left = selected.getLeft();
        int right = selected.getRight();
        if (selectionOffset > 0f && selectedPosition < childCount - 1) {
            View next = getChildAt(selectedPosition + 1);
            left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
            right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
