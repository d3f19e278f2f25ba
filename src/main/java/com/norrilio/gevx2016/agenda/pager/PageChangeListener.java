/*
 * Tracks the agenda pager's selected page. It stores the position on the agenda and logs a
 * screen-view analytics event with the subtitle and that page's group date.
 */
package com.norrilio.gevx2016.agenda.pager;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AgendaPagerFragment agenda;

    PageChangeListener(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onPageSelected(int i) {
        agenda.selectedPosition2 = i;
        // The page index is used directly into agendaGroups, so that list needs at least as many
        // entries as the pager has pages.
        AnalyticsTracker.logEvent(
                agenda.appState.getFirebaseAnalytics(),
                agenda.appState.getUserId(),
                AnalyticsEvent.SCREEN_VIEW,
                agenda.getSubtitle(),
                agenda.agendaGroups.get(i).getDate());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
