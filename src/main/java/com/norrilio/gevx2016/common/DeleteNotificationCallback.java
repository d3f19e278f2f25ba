/*
 * Handles the PubNub reply to a notification delete. If the reply parses into a
 * DeleteNotificationItem, its timetoken is reported as a string through onNotificationDeleted.
 * Otherwise the manager refetches the latest notifications for the channel with the same callback.
 * Errors reach onError with the channel and the PubNub error text.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.DeleteNotificationItem;
import com.norrilio.gevx2016.pubnub.json.PubnubNotificationParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

class DeleteNotificationCallback extends Callback {

    final PubnubManager manager;
    final NotificationsService.ResultCallback callback;

    DeleteNotificationCallback(PubnubManager manager, NotificationsService.ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void successCallback(String channel, Object message, String sub) {
        super.successCallback(channel, message, sub);
        DeleteNotificationItem deleteNotificationItem = PubnubNotificationParser.parseDeleteNotification(message
                .toString());
        // A reply that does not parse counts as no delete confirmation, so the newest
        // notifications are loaded instead.
        if (!ValidationUtils.isNull(deleteNotificationItem)) {
            callback.onNotificationDeleted(String.valueOf(deleteNotificationItem.getTimetoken()));
        } else {
            manager.fetchLatestNotifications(channel, callback);
        }
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
        callback.onError(channel, new Exception(error.getErrorString()));
    }
}
