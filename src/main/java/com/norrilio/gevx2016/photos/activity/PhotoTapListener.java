/*
 * Turns taps on one pager page into chrome changes. A confirmed single tap toggles the toolbar and
 * caption bar, and a double tap always hides them. Each listener is built per page with that
 * page's position, bottom bar and caption flag.
 */
package com.norrilio.gevx2016.photos.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

class PhotoTapListener implements GestureDetector.OnDoubleTapListener {
        final PhotoDetailActivity.BasePhotoPagerAdapter adapter;
        final int position;
        final LinearLayout bottomBar;
        final boolean noCaption;

        PhotoTapListener(PhotoDetailActivity.BasePhotoPagerAdapter adapter, int position, LinearLayout bottomBar, boolean noCaption) {
            this.adapter = adapter;
            this.position = position;
            this.bottomBar = bottomBar;
            this.noCaption = noCaption;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            adapter.toggleChrome(position, bottomBar, noCaption);
            // Returning true marks the tap as handled.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            adapter.hideChrome(position, bottomBar, noCaption);
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // Returning false lets the image view's own double tap handling, such as zooming, go
            // ahead.
            return false;
        }
    }
