/*
 * Listens to the photo pager and acts only on page selection: it records the new index in the
 * fragment's currentPage and logs a screen view for that page's group.
 */
package com.norrilio.gevx2016.photos.fragments;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    private final PhotoListingPagerFragment fragment;

    PhotoPageChangeListener(PhotoListingPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    // remembers the selected page and logs a screen view for its group
    @Override
    public void onPageSelected(int i) {
        fragment.currentPage = i;
        // The group is read from the adapter's list at the selected index, so the list must hold
        // at least i+1 groups when a page is selected.
        AnalyticsTracker.logEvent(this.fragment.userSession.getFirebaseAnalytics(), this.fragment.userSession.getUserId(), AnalyticsEvent.SCREEN_VIEW, this.fragment.getSubtitle(), fragment.pagerAdapter.getPhotoGroups().get(i).getCursor());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
