/*
 * Second step of the repository's save path. It receives the list read back from the database
 * after the disk write and hands it to the remote source's saveList, together with the original
 * caller's LoadCallback, which is null when the save came from addItem.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

class ListResultHandler implements NotificationsService.ValueCallback2<List<NotificationItem>> {
    final NotificationRepository repository;
    final NotificationsService.LoadCallback callback;

    ListResultHandler(NotificationRepository repository, NotificationsService.LoadCallback loadCallback) {

        this.repository = repository;
        this.callback = loadCallback;
    }

    @Override
    public void onValue(List<NotificationItem> items) {
        repository.remote.saveList(items, callback);
    }
}
