/*
 * Records a banner view each time the auto-sliding pager selects a page; the scroll-progress and
 * scroll-state callbacks take no action.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.model.Banner;

class BannerPageListener implements com.android.caij.autoslideviewpager.AutoSlideViewPager.OnPageChangeListener {

    final MainActivity activity;

    BannerPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position indexes the sponsor adapter's banners, and the banner found there
        // is tracked together with the activity's cache manager.
        Banner banner = activity.sponsorBannerAdapter.getBanner(position);
        activity.appBannerViewPager.trackBannerView(banner, activity.cacheManager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
