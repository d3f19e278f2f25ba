/*
 * Shows or hides the session detail banner depending on whether a usable URL was given, and starts
 * an asynchronous load through the Universal Image Loader singleton when one was.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

class BannerLoadTask implements Runnable {
    final SessionDetailFragment fragment;
    final String bannerUrl;

    BannerLoadTask(SessionDetailFragment fragment, String bannerUrl) {
        this.fragment = fragment;
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void run() {
        if (bannerUrl != null && !ValidationUtils.isBlank(bannerUrl.trim())) {
            // The view is made visible before the load starts. If the load later fails,
            // BannerImageListener hides it again.
            fragment.mBannerImgView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bannerUrl, fragment.mBannerImgView, new BannerImageListener(this));
        } else {
            fragment.mBannerImgView.setVisibility(View.GONE);
        }
    }
}
