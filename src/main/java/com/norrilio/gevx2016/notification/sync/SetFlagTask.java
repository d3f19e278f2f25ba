/*
 * Sets one notification's read flag on the disk executor and republishes the unread count. No
 * callback is involved, so callers learn of the change only through the count listener.
 */
package com.norrilio.gevx2016.notification.sync;

import java.sql.SQLException;

class SetFlagTask implements Runnable {
    final NotificationRepository repo;
    final String id;
    final boolean flag;

    SetFlagTask(NotificationRepository notificationRepository, String notificationId, boolean newValue) {
        repo = notificationRepository; id = notificationId; flag = newValue; }

    @Override
    public void run() {
        try {
            repo.localDb.setNotificationRead(id, flag);
            repo.notifyCount();

        } catch (SQLException e) {
            // A database error is only logged, and the count is not republished.
            e.printStackTrace();
        }
    }
}
