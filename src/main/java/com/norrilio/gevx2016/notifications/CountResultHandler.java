/*
 * Adapts the remote unread count for the repository's caller. A count is passed on, while onEmpty
 * and onError are dropped, so the caller hears nothing in those cases.
 */
package com.norrilio.gevx2016.notifications;

class CountResultHandler implements NotificationsService.SingleCallback<Integer> {
    final NotificationRepository repository;
    final NotificationsService.SingleCallback callback;

    CountResultHandler(NotificationRepository repository, NotificationsService.SingleCallback countCallback) {
        this.repository = repository;
        this.callback = countCallback;
    }

    @Override
    public void onResult(Integer result) {
        callback.onResult(result);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Exception exception) {
    }
}
