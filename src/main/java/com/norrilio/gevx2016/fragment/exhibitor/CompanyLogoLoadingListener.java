/*
 * Image-loader listener for logo-only rows. When a logo finishes loading, it shows the logo view
 * and hides the text container, so the row shows the logo instead of the name. Start, failure and
 * cancel do nothing, which leaves the name text in place.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CompanyLogoLoadingListener implements ImageLoadingListener {
    final ExhibitorViewHolderBinder binder;
    private final ExhibitorLogoOnlyViewHolder holder;

    CompanyLogoLoadingListener(ExhibitorViewHolderBinder binder, ExhibitorLogoOnlyViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // This reverses the GONE that ExhibitorViewHolderBinder sets on the logo view before
        // starting an uncached load.
        this.holder.mCompanyLogoImageView.setVisibility(View.VISIBLE);
        this.holder.mExhibitorsTextContainer.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
