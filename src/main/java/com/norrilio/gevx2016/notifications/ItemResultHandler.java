/*
 * Passes every outcome of a remote single-item lookup unchanged to the caller's callback: a found
 * item, empty and error alike. The repository uses it as the adapter for getItem.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class ItemResultHandler implements NotificationsService.SingleCallback<NotificationItem> {
    final NotificationRepository repository;
    final NotificationsService.SingleCallback callback;

    ItemResultHandler(NotificationRepository repository, NotificationsService.SingleCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(NotificationItem item) {
        callback.onResult(item);
    }

    @Override
    public void onEmpty() {
        callback.onEmpty();
    }

    @Override
    public void onError(Exception exception) {
        callback.onError(exception);
    }
}
