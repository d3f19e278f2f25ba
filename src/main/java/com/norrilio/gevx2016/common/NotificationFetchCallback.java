/*
 * Turns a notification list load into a single-result callback for one channel. Only the first
 * loaded item is reported, through onResult. Errors and empty loads both become onError tagged
 * with the channel, and onComplete does nothing.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

class NotificationFetchCallback implements NotificationsService.LoadCallback<List<NotificationItem>> {
    final PubnubManager manager;
    final NotificationsService.ResultCallback callback;
    final String channel;


    NotificationFetchCallback(PubnubManager manager, NotificationsService.ResultCallback callback,
                                     String channel) {
        this.manager = manager;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public void onLoaded(List<NotificationItem> items) {
        // A list that ValidationUtils.isEmpty rejects returns without reporting anything, so
        // get(0) runs only when there is at least one item.
        if (ValidationUtils.isEmpty(items)) return;
        callback.onResult(channel, items.get(0));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Exception exception) {
        callback.onError(channel, exception);
    }

    @Override
    public void onEmpty() {
        callback.onError(channel, new Exception("Unable to Fetch Notification!!"));
    }
}
