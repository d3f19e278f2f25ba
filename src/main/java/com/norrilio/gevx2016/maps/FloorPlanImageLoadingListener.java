/*
 * Receives image-loading callbacks for a FloorPlanFragment. Only a completed load acts: it shows
 * the image view, hides the progress bar, and, if requested, draws pins on the loaded bitmap.
 */
package com.norrilio.gevx2016.maps;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class FloorPlanImageLoadingListener implements ImageLoadingListener {

    /**
     * When false, a completed load only toggles the views and never calls drawPins.
     */
    final boolean applyBitmap;
    final FloorPlanFragment fragment;

    FloorPlanImageLoadingListener(FloorPlanFragment fragment, boolean applyBitmap) {
        this.fragment = fragment;
        this.applyBitmap = applyBitmap;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        fragment.mImageView.setVisibility(View.VISIBLE);
        fragment.mProgressBar.setVisibility(View.GONE);

        if (applyBitmap) {
            // The bitmap from the loader is passed straight to the fragment.
            fragment.drawPins(bitmap);
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
