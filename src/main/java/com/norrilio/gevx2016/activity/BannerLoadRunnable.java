/*
 * Applies a new banner configuration on the UI thread, then starts or stops banner display
 * depending on whether the manager reports the banner as active.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.banner.model.Banner2;

class BannerLoadRunnable implements Runnable {

    final BannerLoadCallback outer;
    final Banner2 banner;

    BannerLoadRunnable(BannerLoadCallback activity, Banner2 banner) {
        this.outer = activity;
        this.banner = banner;
    }

    @Override
    public void run() {
        // The config must be set first, because isBannerActive is read right after it and decides
        // between starting and stopping.
        outer.activity.bannerManager.setConfig(banner);
        if (outer.activity.bannerManager.isBannerActive()) {
            outer.activity.startBanners();
        } else {
            outer.activity.stopBanners();
        }
    }
}
