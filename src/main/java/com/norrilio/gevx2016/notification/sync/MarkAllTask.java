/*
 * Marks every stored notification deleted on the disk executor and republishes the unread count.
 * It then posts RefreshAfterMarkAllTask so that onDone fires on the main executor.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

import java.sql.SQLException;

class MarkAllTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.DoneCallback callback;

    MarkAllTask(NotificationRepository repo, NotificationsService.DoneCallback cb) { this.repo = repo; callback = cb; }

    @Override
    public void run() {
        try {
            repo.localDb.markAllNotificationsDeleted();
            repo.notifyCount();

            repo.executors.mainExecutor().execute(new RefreshAfterMarkAllTask(MarkAllTask.this));

        } catch (SQLException e) {
            // On a database error, onDone is never called; the error is only logged.
            e.printStackTrace();
        }
    }
}
