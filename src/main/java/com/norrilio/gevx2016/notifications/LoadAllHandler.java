/*
 * Relays loadAll results from the remote source to the caller. Loaded lists, empty and error are
 * forwarded, while onComplete is dropped, so the caller's onComplete is never called from here.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

class LoadAllHandler implements NotificationsService.LoadCallback<List<NotificationItem>> {
    final NotificationRepository repository;
    final NotificationsService.LoadCallback callback;

    LoadAllHandler(NotificationRepository repository, NotificationsService.LoadCallback loadCallback) {
        this.repository = repository;
        this.callback = loadCallback;
    }

    @Override
    public void onLoaded(List<NotificationItem> eventList) {
        callback.onLoaded(eventList);
    }

    @Override
    public void onEmpty() {
        callback.onEmpty();
    }

    @Override
    public void onError(Exception exception) {
        callback.onError(exception);
    }

    @Override
    public void onComplete() {
    }
}
