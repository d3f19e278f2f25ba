/*
 * Keeps ExhibitorDetailFragment's currentIndex in step with the selected pager page and logs a
 * screen-view event naming the selected company.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ExhibitorDetailFragment fragment;

    PageChangeListener(ExhibitorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        // The index also drives getTitle2 and the start page used by PagerUpdateTask, both of
        // which read the same entry of companies.
        fragment.currentIndex = i;
        AnalyticsTracker.logEvent(fragment.analytics.getFirebaseAnalytics(), fragment.analytics.getUserId(), AnalyticsEvent.SCREEN_VIEW, fragment.getSubtitle(), fragment.companies.get(i).getCompanyName());
    }
    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
