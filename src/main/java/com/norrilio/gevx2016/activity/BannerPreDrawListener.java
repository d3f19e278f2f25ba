/*
 * Before each draw, measures the banner pager's height and stores it in the app preferences.
 */
package com.norrilio.gevx2016.activity;

import android.view.ViewTreeObserver;

import com.norrilio.gevx2016.common.AppPreferences;

class BannerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final MainActivity activity;

    BannerPreDrawListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int maxHeight = activity.appBannerViewPager.measureBannerHeight(this);
        AppPreferences.requireInstance().setBannerHeight(maxHeight);
        // Returning true lets the pending draw go ahead, and the measurement runs again on every
        // pre-draw pass while this listener stays registered.
        return true;
    }
}
