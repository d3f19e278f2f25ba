/*
 * Logs one screen-view analytics event when a single featured item loads, keyed by the featured
 * menu title and valued with the item's title; empty and error results log nothing.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class FeaturedItemCallback implements FeaturedContract.Callback<FeaturedItem> {
    final FeaturedPresenter presenter;
    private boolean sent;

    FeaturedItemCallback(FeaturedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FeaturedItem item) {
        // A null item returns before sent is set, so a later non-null result on this instance can
        // still be logged.
        if (item == null) return;
        // report the screen view only once
        if (sent) return;

        // Set before logging and never reset, so this instance reports at most one view.
        sent = true;
        // The key comes from the FEATUREDS menu title, not from presenter.getTitle().
        String key = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.FEATUREDS);
        String value = item.getTitle();

        AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                presenter.tracker.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, key, value);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
