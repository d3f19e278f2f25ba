/*
 * Disk-thread step of the repository's save. It writes the list to the database, then passes
 * whatever the database returns afterward to the callback, which must be non-null.
 */
package com.norrilio.gevx2016.notifications;

import java.util.List;

class SaveListTask implements Runnable {
    final NotificationRepository repository;
    final List list;
    final NotificationsService.ValueCallback2 callback;

    SaveListTask(NotificationRepository repository, List eventList, NotificationsService.ValueCallback2 listCallback) {
        this.repository = repository;
        this.list = eventList;
        callback = listCallback;
    }

    @Override
    public void run() {
        repository.database.setNotificationList(list);

        callback.onValue(repository.database.getNotificationList());
    }
}
