/*
 * Ends the sync sequence. Any count result reports onSuccess to the original caller, and the count
 * value itself is ignored. Empty and error outcomes report nothing.
 */
package com.norrilio.gevx2016.notifications;

class SyncResultHandler implements NotificationsService.SingleCallback<Integer> {
    final SyncHandler syncHandler;

    SyncResultHandler(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public void onResult(Integer unreadCount) {
        syncHandler.callback.onSuccess();
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Exception exception) {
    }
}
