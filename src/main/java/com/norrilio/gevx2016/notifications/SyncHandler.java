/*
 * Runs after a remote sync. Success triggers an unread count through the repository before the
 * caller hears onSuccess. Failure is dropped, so the caller's onFailure is never called.
 */
package com.norrilio.gevx2016.notifications;

class SyncHandler implements NotificationsService.SyncCallback {
    final NotificationRepository repository;
    final NotificationsService.SyncCallback callback;

    SyncHandler(NotificationRepository repository, NotificationsService.SyncCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        repository.countUnread(new SyncResultHandler(this));
    }

    @Override
    public void onFailure() {
    }
}
