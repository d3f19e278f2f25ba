/*
 * Turns ViewPager page selection into state and analytics for AgendaDetailContainerFragment: the
 * selected index becomes the fragment's current index, and a screen view is logged for that
 * session.
 */
package com.norrilio.gevx2016.agenda;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class SessionPageChangeListener implements ViewPager.OnPageChangeListener {
    final AgendaDetailContainerFragment fragment;

    SessionPageChangeListener(AgendaDetailContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before logging, so the fragment's current index is right even if the
        // analytics call fails.
        this.fragment.currentIndex = position;
        // Logs under the fragment's subtitle with the title of the session at that page; the
        // adapter's sessions list must line up with the page positions.
        AnalyticsTracker.logEvent(this.fragment.sessionHelper.getFirebaseAnalytics(), this.fragment.sessionHelper.getUserId(), AnalyticsEvent.SCREEN_VIEW, this.fragment.getSubtitle(), ((Session) this.fragment.adapter.sessions.get(position)).title);
    }
}
