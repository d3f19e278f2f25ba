/*
 * Deletes HELLO and then MESSAGE notifications from the local database on the disk executor. It
 * then republishes the unread count, tells the list listener the list is empty, and reports the
 * outcome to the sync callback.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationType;

import java.sql.SQLException;

class InitTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.SyncCallback callback;

    InitTask(NotificationRepository repo, NotificationsService.SyncCallback cb) {
        this.repo = repo; callback = cb; }

    @Override
    public void run() {
        try {
            repo.localDb.deleteNotificationsOfType(NotificationType.HELLO);
            repo.localDb.deleteNotificationsOfType(NotificationType.MESSAGE);
            repo.notifyCount();
            if(repo.syncListener != null) {
                repo.syncListener.onEmpty();
            }
            // onSuccess, like onFailure, runs on the disk executor thread, because nothing here
            // posts to the main executor.
            callback.onSuccess();
        } catch (SQLException e) {
            e.printStackTrace();
            // If the HELLO delete fails, the MESSAGE delete and the count update are skipped.
            callback.onFailure();
        }
    }
}
