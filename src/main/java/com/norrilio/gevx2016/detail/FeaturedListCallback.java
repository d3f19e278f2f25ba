/*
 * Logs one screen-view analytics event for the featured list screen, using the presenter's title
 * as key and the first item's title as value.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.List;

class FeaturedListCallback implements FeaturedContract.Callback<List<FeaturedItem>> {
    final FeaturedPresenter presenter;
    private boolean sent;

    FeaturedListCallback(FeaturedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<FeaturedItem> items) {
        // Null or empty lists and a null first item return before sent is set, so the single
        // report stays available for a later call.
        if (items == null || items.isEmpty()) return;

        FeaturedItem first = items.get(0);
        if (first == null) return;

        // report the screen view only once
        if (sent) return;

        // Set before logging and never cleared, so only the first usable list is reported.
        sent = true;
        String value = first.getTitle();

        AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                presenter.tracker.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, presenter.getTitle(), value);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
