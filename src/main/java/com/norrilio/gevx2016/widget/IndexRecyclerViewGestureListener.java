/*
 * Gesture callbacks for an IndexRecyclerView. Flings go straight to the default
 * SimpleOnGestureListener handling, which returns false, so the fling is not consumed here.
 */
package com.norrilio.gevx2016.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class IndexRecyclerViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final IndexRecyclerView view;

    IndexRecyclerViewGestureListener(IndexRecyclerView view) {
        this.view = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
