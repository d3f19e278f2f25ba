/*
 * Logs an analytics screen view each time a ViewPager page is selected on an AllFloorPlanFragment.
 * The other page callbacks do nothing.
 */
package com.norrilio.gevx2016.maps;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class FloorPlanPageChangeListener implements ViewPager.OnPageChangeListener {

    final AllFloorPlanFragment fragment;

    FloorPlanPageChangeListener(AllFloorPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    // Logs a screen view for the page at the given position:
    @Override
    public void onPageSelected(int i) {
        // This needs the fragment's networkMonitor to be injected and an adapter set on viewPager.
        // The page title is converted with String.valueOf, so a null title is logged as "null".
        AnalyticsTracker.logEvent(fragment.networkMonitor.getFirebaseAnalytics(),
                fragment.networkMonitor.getUserId(),
                AnalyticsEvent.SCREEN_VIEW,
                fragment.getSubtitle(),
                String.valueOf(fragment.viewPager.getAdapter().getPageTitle(i)));

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
