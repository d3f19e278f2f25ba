/*
 * Reads one notification by id on the disk executor and posts it through DeliverItemTask to the
 * main executor. There, a null result turns into onEmpty instead of onResult.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.sql.SQLException;

class LoadItemTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.SingleCallback callback;
    final String id;

    LoadItemTask(NotificationRepository repo, String id, NotificationsService.SingleCallback<NotificationItem> cb) {
        this.repo = repo; this.id = id; callback = cb; }

    @Override
    public void run() {
        try {
            NotificationItem item = repo.localDb.getNotification(id);

            repo.executors.mainExecutor().execute(new DeliverItemTask(LoadItemTask.this, item));

        } catch (SQLException e) {
            e.printStackTrace();
            // onError is called right here on the disk executor thread, not posted to the main
            // executor the way a result is.
            callback.onError(e);
        }
    }
}
