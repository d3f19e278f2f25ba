/*
 * Counts unread notifications on the disk executor and posts the result through DeliverCountTask,
 * which calls onResult on the main executor.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

import java.sql.SQLException;

class LoadCountTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.SingleCallback callback;

    LoadCountTask(NotificationRepository repo, NotificationsService.SingleCallback<Integer> cb) {
        this.repo = repo; callback = cb; }

    @Override
    public void run() {
        try {
            long unreadCount = repo.localDb.countUnreadNotifications();

            repo.executors.mainExecutor().execute(new DeliverCountTask(LoadCountTask.this, unreadCount));

        } catch (SQLException e) {
            e.printStackTrace();
            // Unlike a result, an error reaches onError directly on the disk executor thread.
            callback.onError(e);
        }
    }
}
