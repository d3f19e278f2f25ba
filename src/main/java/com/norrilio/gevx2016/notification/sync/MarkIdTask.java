/*
 * Removes stored notifications through deleteNotificationByPrefix with the given id on the disk
 * executor and republishes the unread count. It then posts RefreshAfterMarkIdTask so that onDone
 * fires on the main executor.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

import java.sql.SQLException;

class MarkIdTask implements Runnable {
    final NotificationRepository repo;
    final String id;
    final NotificationsService.DoneCallback callback;

    MarkIdTask(NotificationRepository repo, String notificationId, NotificationsService.DoneCallback cb) {
        this.repo = repo; id = notificationId; callback = cb; }

    @Override
    public void run() {
        try {
            repo.localDb.deleteNotificationByPrefix(id);
            repo.notifyCount();

            repo.executors.mainExecutor().execute(new RefreshAfterMarkIdTask(MarkIdTask.this));
        } catch (SQLException e) {
            // A database error is only logged, and onDone is skipped.
            e.printStackTrace();
        }
    }
}
