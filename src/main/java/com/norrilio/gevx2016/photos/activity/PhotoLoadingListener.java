/*
 * Reveals a pager page's photo once its bitmap has loaded. Each page gets its own listener holding
 * that page's image view, spinner and background frame. Only successful completion changes
 * anything; the start, failure and cancel callbacks are empty, so a failed or cancelled load
 * leaves the spinner showing and the image hidden.
 */
package com.norrilio.gevx2016.photos.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norrilio.gevx2016.widget.TouchImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PhotoLoadingListener implements ImageLoadingListener {
        final PhotoDetailActivity.BasePhotoPagerAdapter adapter;
        final TouchImageView photoView;
        final ProgressBar loadingBar;
        final FrameLayout backgroundLayout;

        PhotoLoadingListener(PhotoDetailActivity.BasePhotoPagerAdapter adapter, TouchImageView photoView, ProgressBar loadingBar, FrameLayout backgroundLayout) {
            this.adapter = adapter;
            this.photoView = photoView;
            this.loadingBar = loadingBar;
            this.backgroundLayout = backgroundLayout;
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            photoView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            // Clears the frame's colour so only the photo and the pager's own background show
            // behind it.
            backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }
    }
