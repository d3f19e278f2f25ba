/*
 * Handles pages of history from the local source. Each loaded page is saved through the
 * repository, first to the database and then to the remote source. Completion triggers a remote
 * refresh that reports to the same caller callback.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

class LoadMoreHandler implements NotificationsService.LoadCallback<List<NotificationItem>> {
    final NotificationRepository repository;
    final NotificationsService.LoadCallback callback;

    LoadMoreHandler(NotificationRepository repository, NotificationsService.LoadCallback loadCallback) {
        this.repository = repository;
        this.callback = loadCallback;
    }

    @Override
    public void onComplete() {
        repository.refresh(callback);
    }

    @Override
    public void onLoaded(List<NotificationItem> eventList) {
        repository.saveListDirect(eventList, callback);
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
