/*
 * Turns touches on a view into swipe and tap hooks through a GestureDetector. onSwipe and onTap do
 * nothing here, so a subclass overrides them to react.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public SwipeGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new FlingListener());
    }

    public void onSwipe() {

    }

    public void onTap() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's answer lets the true from onDown claim the gesture, so the view
        // keeps receiving the later move and up events.
        return gestureDetector.onTouchEvent(event);
    }

    private final class FlingListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger of the horizontal and vertical travel picks the axis, and that axis
                // needs more than 100 px of travel and more than 100 px/s of velocity. For
                // example, dx 150, dy 20 and velocityX 300 call onSwipe, while dx 80 does not.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        // Both directions call the same onSwipe hook.
                        if (diffX > 0) {
                            onSwipe();

                        } else {
                            onSwipe();

                        }
                    }
                    result = true;
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipe();

                    } else {
                        onSwipe();

                    }
                }
                // Any fling that throws nothing is reported as handled, even when no swipe fired;
                // an exception returns false.
                result = true;

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            onTap();

            return true;
        }

    }

}
