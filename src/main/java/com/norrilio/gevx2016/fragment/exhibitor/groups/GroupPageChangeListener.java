/*
 * Tracks the selected exhibitor page for its fragment and logs a screen-view analytics event
 * naming the exhibitors subtitle and the selected group's title; scroll callbacks are ignored.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
    final ExhibitorFragment fragment;
    GroupPageChangeListener(ExhibitorFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored before logging so getTitle2 reports the new group's title.
        fragment.currentPosition = position;
        AnalyticsTracker.logEvent(
                fragment.appState.getFirebaseAnalytics(),fragment.appState.getUserId(), AnalyticsEvent.SCREEN_VIEW, fragment.getSubtitle(),
                fragment.adapter.getGroups().get(position).getTitle());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
