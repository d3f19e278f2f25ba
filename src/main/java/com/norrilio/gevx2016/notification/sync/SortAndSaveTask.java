/*
 * Applies the pending delete list kept in preferences on the disk executor. It sorts the ids
 * ignoring case, removes each through markIdsRead, clears the pending list, republishes the count
 * and calls onComplete.
 */
package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

import java.util.Collections;
import java.util.List;

class SortAndSaveTask implements Runnable {
    final NotificationRepository repo;
    final NotificationsService.LoadCallback callback;

    SortAndSaveTask(NotificationRepository repo, NotificationsService.LoadCallback listener) {
        this.repo = repo;
        this.callback = listener;
    }

    @Override
    public void run() {
        try {
            List<String> toBeDeletedList = repo.cloudStore.getDeleteNotificationList();
            // The sort works in place, so an unmodifiable list would throw
            // UnsupportedOperationException, which the Exception handler below catches.
            Collections.sort(toBeDeletedList, repo.new CaseInsensitiveComparator());
            repo.markIdsRead(toBeDeletedList);
            // Cleared even after a database error during removal, because markIdsRead logs and
            // swallows it.
            repo.cloudStore.clearDeleteNotifications();
            repo.notifyCount();
            // onComplete runs on the disk executor thread, not the main executor.
            callback.onComplete();
        } catch (Exception e) {
            // Any failure here, such as a null callback, is only logged; work done before it stays
            // done.
            e.printStackTrace();
        }
    }
}
