/*
 * Logs a screen-view analytics event when a single notification loads, keyed by the notifications
 * menu title with the notification's title as value; empty and error results log nothing.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class NotificationItemCallback implements NotificationsService.SingleCallback<NotificationItem> {

    final NotificationPresenter presenter;

    NotificationItemCallback(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEmpty() {}

    /**
     * There is no sent flag, so every onResult call logs again; item must be non-null because its
     * title is read directly.
     */
    @Override
    public void onResult(NotificationItem item) {

        String key = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.NOTIFICATIONS);
        String value = item.title;

        AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                presenter.tracker.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, key, value);
    }

    @Override
    public void onError(Exception error) {

    }
}
