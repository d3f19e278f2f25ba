/*
 * Removes a notification through deleteNotificationByPrefix with the item's id on the disk
 * executor and republishes the unread count. It then posts RefreshAfterMarkTask so that onDone
 * fires on the main executor.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.sql.SQLException;

class MarkItemTask implements Runnable {
    final NotificationRepository repo;
    final NotificationItem item;
    final NotificationsService.DoneCallback callback;

    MarkItemTask(NotificationRepository repo, NotificationItem notificationItem, NotificationsService.DoneCallback cb) {
        this.repo = repo; item = notificationItem; callback = cb; }

    @Override
    public void run() {
        try {
            // item must be non-null; a null item throws NullPointerException, which the
            // SQLException handler below does not catch.
            repo.localDb.deleteNotificationByPrefix(item.id);
            repo.notifyCount();

            repo.executors.mainExecutor().execute(new RefreshAfterMarkTask(MarkItemTask.this));
        } catch (SQLException e) {
            // On a database error, the count is not republished and onDone never fires.
            e.printStackTrace();
        }
    }
}
