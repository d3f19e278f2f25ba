/*
 * Keeps SponsorDetailFragment in step with its pager: each selected page updates currentIndex and
 * logs a SCREEN_VIEW event.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class SponsorPageChangeListener implements ViewPager.OnPageChangeListener {

    final SponsorDetailFragment fragment;

    SponsorPageChangeListener(SponsorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentIndex = position;
        // Uses the fragment's analytics, subtitle and pager list, so injection and onCreateView
        // must have run before a page is selected.
        AnalyticsTracker.logEvent(fragment.analytics.getFirebaseAnalytics(), fragment.analytics.getUserId(), AnalyticsEvent.SCREEN_VIEW, fragment.getSubtitle(), fragment.pagerAdapter.getCompanies().get(position).getCompanyName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
