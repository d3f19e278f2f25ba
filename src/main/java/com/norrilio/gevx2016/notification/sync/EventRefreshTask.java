/*
 * Deletes every EVENT-type notification from the local database on the disk executor, then
 * republishes the unread count and tells the list listener the list is empty.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notification.model.NotificationType;

import java.sql.SQLException;

class EventRefreshTask implements Runnable{
    final NotificationRepository repo;

    EventRefreshTask(NotificationRepository repo) {
        this.repo = repo;
    }

    @Override
    public void run() {
        try {
            repo.localDb.deleteNotificationsOfType(NotificationType.EVENT);
            repo.notifyCount();
            if(repo.syncListener != null) {
                repo.syncListener.onEmpty();
            }
        } catch (SQLException e) {
            // On a database error, neither the count listener nor the list listener hears
            // anything.
            e.printStackTrace();
        }
    }
}
