/*
 * Watches an image load started for a PrivateAppDialog and, once it completes, shows the same URI
 * in the dialog's blurry background view through the shared ImageLoader. Start, failure and cancel
 * do nothing, so after a failure the background view is left as it was.
 */
package com.norrilio.gevx2016.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BlurryBackgroundImageListener implements ImageLoadingListener {

    final PrivateAppDialog dialog;

    BlurryBackgroundImageListener(PrivateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loaded bitmap is not used here; the background view gets its own display request for
        // the URI.
        ImageLoader.getInstance().displayImage(imageUri, dialog.blurryBackgroundImageView);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
