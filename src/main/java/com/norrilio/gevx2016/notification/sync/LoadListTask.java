/*
 * Loads all stored notifications on the disk executor and posts them through DeliverListTask,
 * which calls onLoaded or onEmpty on the main executor.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.sql.SQLException;
import java.util.List;

class LoadListTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.LoadCallback callback;

    LoadListTask(NotificationRepository repo, NotificationsService.LoadCallback<List<NotificationItem>> cb) {
        this.repo = repo; callback = cb; }

    @Override
    public void run() {
        try {
            List<NotificationItem> items = repo.localDb.getNotifications();

            repo.executors.mainExecutor().execute(new DeliverListTask(LoadListTask.this, items));

        } catch (SQLException e) {
            e.printStackTrace();
            // Errors skip the main executor and reach onError on the disk executor thread.
            callback.onError(e);
        }
    }
}
