/*
 * View-side contract a presenter drives: show loaded, updated or removed notifications, switch
 * refreshing and progress, and report the current item count.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

public interface NotificationView {

    void onNotificationRemoved(NotificationItem item);
    void onNotificationUpdated(NotificationItem item, boolean status);

    void setRefreshing(boolean b);
    void refreshData();

    void showProgress();

    void onNotificationsLoaded(List<NotificationItem> notificationItems);

    int getItemCount();
}
