/*
 * Handles taps on links inside a detail page's text: it logs a screen-view event, then opens the
 * URL in the browser.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.widget.TextView;

import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.UrlUtils;

class LinkClickListener implements me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener {
    final ExhibitorDetailPageFragment fragment;
    LinkClickListener(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(TextView textView, String s) {
        // The event is logged under AnalyticsWebFragment's simple class name, with the tapped URL
        // as its value.
        AnalyticsTracker.logEvent(fragment.analyticsManager.getFirebaseAnalytics(), fragment.analyticsManager.getUserId(), AnalyticsEvent.SCREEN_VIEW, AnalyticsWebFragment.class.getSimpleName(), s);

        UrlUtils.openInBrowser(fragment.getActivity(), s);
        // Returning true marks the click as handled.
        return true;
    }
}
