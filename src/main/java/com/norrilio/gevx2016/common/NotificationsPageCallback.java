/*
 * Loads the notifications of a channel one history page at a time and caches them in the manager's
 * settings. Each reply is read for its timetoken range and its notifications model. The range's
 * second value is saved as the topmost-notification marker, new items and delete timestamps are
 * stored, and the items go to onLoaded. A page of exactly 100 entries fetches the next page from
 * that marker with the same callback, while 37 entries, for example, ends the chain with
 * onComplete.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.PubnubNotificationsModel;
import com.norrilio.gevx2016.pubnub.json.PubnubNotificationParser;
import com.pubnub.api.Callback;

import java.util.ArrayList;
import java.util.List;

class NotificationsPageCallback extends Callback {

    final PubnubManager manager;
    final NotificationsService.LoadCallback callback;
    final String channel;

    NotificationsPageCallback(PubnubManager manager,
                                     NotificationsService.LoadCallback callback, String channel) {
        this.manager = manager;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public void successCallback(String channel, Object message) {
        super.successCallback(channel, message);
        List<Long> timetokenRange = PubnubManager.parseRange(message.toString());
        // Without a range the reply counts as empty: an empty list is loaded and onComplete is not
        // called.
        if (!ValidationUtils.isEmpty(timetokenRange)) {
            manager.settings.setTopMostNotification(timetokenRange.get(1));
            PubnubNotificationsModel notificationsModel =
                    PubnubNotificationParser.parseNotificationsModel(message.toString());
            // The marker is already saved even when the model fails to parse; that case also loads
            // an empty list without calling onComplete.
            if (ValidationUtils.isNull(notificationsModel)) {
                callback.onLoaded(new ArrayList<NotificationItem>());
                return;
            }
            if (!ValidationUtils.isEmpty(notificationsModel.getNotificationItems())) {
                manager.settings
                        .setNotificationList(notificationsModel.getNotificationItems());
            }
            if (!ValidationUtils.isEmpty(notificationsModel.getDeleteNotificationItemsTimeStampList())) {
                manager.settings
                        .addDeleteNotifications(notificationsModel.getDeleteNotificationItemsTimeStampList());
            }

            // onLoaded runs before the paging decision, so the caller receives each page as it
            // arrives and before the next request starts.
            callback.onLoaded(notificationsModel.getNotificationItems());
            // a full page of 100 means more notifications may follow
            if (notificationsModel.getArraySize() == 100) {
                manager.fetchNotifications(this.channel, timetokenRange.get(1),
                        callback);
            } else {
                callback.onComplete();
            }
        } else {
            callback.onLoaded(new ArrayList<NotificationItem>());
        }
    }
}
