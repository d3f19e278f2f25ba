package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.model.Banner;

class BannerPageListener implements com.android.caij.autoslideviewpager.b_2.b_3 {

    final MainActivity activity;

    BannerPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        Banner banner = activity.sponsorBannerAdapter.getBanner(position);
        activity.appBannerViewPager.bindBanner(banner, activity.cacheManager);
    }

    @Override
    public void b(int state) {

    }

}
