/*
 * Receives the outcome of a banner image load started by BannerLoadTask and updates the fragment's
 * banner view through that task's fragment reference.
 */
package com.norrilio.gevx2016.agenda;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BannerImageListener implements ImageLoadingListener {
    final BannerLoadTask bannerTask;

    BannerImageListener(BannerLoadTask bannerTask) {
        this.bannerTask = bannerTask;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load hides the banner, which BannerLoadTask had made visible, rather than
        // leaving an empty slot.
        bannerTask.fragment.mBannerImgView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        bannerTask.fragment.mBannerImgView.setImageBitmap(loadedImage);
    }

    /**
     * Start and cancellation are ignored, so a cancelled load leaves the banner visible as
     * BannerLoadTask set it.
     */
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
