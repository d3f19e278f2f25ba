/*
 * Logs the analytics screen view for a notification screen. A non-blank id is loaded through
 * NotificationItemCallback, while a blank or missing id logs at once with a null value under the
 * notifications menu title.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

public class NotificationPresenter extends Screen {

    /**
     * Both this and getSectionName return null, so this presenter supplies no screen names or
     * section name to the base Screen.
     */
    @Override
    ScreenResourceNames getScreenNames() {
        return null;
    }

    @Override
    String getSectionName() {
        return null;
    }

    AnalyticsManager tracker;
    NotificationsService notificationService;

    public NotificationPresenter(AppComponent app, String name) {
        resourceName = name;
        app.inject(this);
    }

    @Override
    public void load() {
        // Uses ValidationUtils.isBlank instead of the null-or-empty check the other presenters
        // use, so whatever isBlank treats as blank takes the immediate-log path.
        if (!ValidationUtils.isBlank(resourceName)) {
            notificationService.getItem(resourceName, new NotificationItemCallback(this));
        } else {
            String key = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.NOTIFICATIONS);

            AnalyticsTracker.logEvent(tracker.getFirebaseAnalytics(),
                    tracker.getUserId(),
                    AnalyticsEvent.SCREEN_VIEW, key, null);
        }
    }

}
