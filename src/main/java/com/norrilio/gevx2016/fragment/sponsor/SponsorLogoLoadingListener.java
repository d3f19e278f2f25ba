/*
 * Universal Image Loader callback for sponsor logos that reacts only when a load completes.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class SponsorLogoLoadingListener implements ImageLoadingListener {
    final SponsorViewHolderBinder binder;
    final SponsorViewHolder holder;

    SponsorLogoLoadingListener(SponsorViewHolderBinder binder, SponsorViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    /**
     * On success the logo is shown and the text container hidden. Start, failure and cancel do
     * nothing, so a failed logo leaves the visibility the binder set, which in SIMPLE mode keeps
     * the logo hidden.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.mCompanyLogoImageView.setVisibility(View.VISIBLE);
        holder.mTextContainer.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
