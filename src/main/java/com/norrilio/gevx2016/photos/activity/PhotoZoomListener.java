/*
 * Hides the toolbar and caption bar whenever a page's image zoom changes, so the photo is not
 * covered while the user zooms in.
 */
package com.norrilio.gevx2016.photos.activity;

import android.widget.LinearLayout;

import com.norrilio.gevx2016.widget.TouchImageView;

class PhotoZoomListener implements TouchImageView.ZoomChangeListener {
        final PhotoDetailActivity.BasePhotoPagerAdapter adapter;
        final int position;
        final LinearLayout bottomBar;
        final boolean noCaption;

        PhotoZoomListener(PhotoDetailActivity.BasePhotoPagerAdapter adapter, int position, LinearLayout bottomBar, boolean noCaption) {
            this.adapter = adapter;
            this.position = position;
            this.bottomBar = bottomBar;
            this.noCaption = noCaption;
        }

        @Override
        public void onZoomChanged() {
            // Hides rather than toggles, so repeated zoom steps never bring the bars back.
            adapter.hideChrome(position, bottomBar, noCaption);
        }
    }
