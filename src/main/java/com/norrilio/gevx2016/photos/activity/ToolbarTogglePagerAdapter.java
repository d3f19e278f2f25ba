/*
 * Concrete pager adapter that shows and hides the toolbar and a page's caption bar by sliding them
 * off screen. The pager background colour holds the state: toggleChrome reads it, sets black and
 * slides the bars out when it is transparent, and sets transparent and slides them back when it is
 * black. hideChrome always takes the hiding branch.
 */
package com.norrilio.gevx2016.photos.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.norrilio.gevx2016.gallery.model.Photo;

import java.util.List;

class ToolbarTogglePagerAdapter extends PhotoDetailActivity.BasePhotoPagerAdapter {
        final PhotoDetailActivity activity;

        ToolbarTogglePagerAdapter(final PhotoDetailActivity activity, Context context, List<Photo> pagerPhotos) {
            // The base adapter is an inner class, so its constructor must be called through an
            // enclosing activity instance.
            activity.super(context, pagerPhotos);
            this.activity = activity;
        }

        @Override
        public void toggleChrome(int pos, LinearLayout bottomBar, boolean noCaption) {
            int backgroundColor = activity.getPagerBackgroundColor();

            // Any other background colour matches neither branch, and the toggle does nothing.
            if (backgroundColor == Color.TRANSPARENT) {
                // hide toolbars

                activity.mViewPager.setBackgroundColor(Color.BLACK);

                View toolBar = activity.mToolBar;
                // Moving the toolbar up by its bottom edge puts it just above the screen; a
                // toolbar whose bottom is 120 px moves to -120.
                activity.slideOutView(toolBar, -toolBar.getBottom());

                if (!noCaption) {
                    View bottomLayout = bottomBar;
                    // Moving the bar down by its own top offset pushes it past the bottom of its
                    // parent.
                    activity.slideOutView(bottomLayout, bottomLayout.getTop());
                }

            } else if (backgroundColor == Color.BLACK) {


                // show toolbars
                activity.mViewPager.setBackgroundColor(Color.TRANSPARENT);

                View toolBar = activity.mToolBar;
                activity.slideInView(toolBar, 0);

                if (!noCaption) {
                    View bottomLayout = bottomBar;
                    activity.slideInView(bottomLayout, 0);
                }

            }
        }

        @Override
        public void hideChrome(int position, LinearLayout bottomBar, boolean noCaption) {
            // Setting black first keeps the state in step, so the next single tap shows the bars
            // again.
            activity.mViewPager.setBackgroundColor(Color.BLACK);

            View toolBar = activity.mToolBar;
            activity.slideOutView(toolBar, -toolBar.getBottom());

            if (!noCaption) {
                View bottomLayout = bottomBar;
                activity.slideOutView(bottomLayout, bottomLayout.getTop());
            }

        }
    }
