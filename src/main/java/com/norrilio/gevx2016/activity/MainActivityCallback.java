package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationsService;

import java.util.List;

/**
 * Result of the notification refresh started with the user profile: the notifications tab shows
 * the unread ones. A cancelled callback (the screen was paused) ignores late results.
 */
class MainActivityCallback implements NotificationsService.LoadCallback<List<NotificationItem>> {

    final MainActivity activity;
    private volatile boolean cancelled;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void onLoaded(List<NotificationItem> items) {
        if (cancelled || items == null) {
            return;
        }
        int unread = 0;
        for (NotificationItem item : items) {
            if (!item.isRead && !item.isDeleted) {
                unread++;
            }
        }
        final int unreadCount = unread;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    activity.updateMenuBadge(unreadCount, MenuLinkRouter.LinkResourceType.NOTIFICATIONS);
                }
            }
        });
    }

    @Override
    public void onEmpty() {
        onLoaded(java.util.Collections.<NotificationItem>emptyList());
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public void onComplete() {
    }
}
