/*
 * Marks as read, through the fragment's speaker service, each loaded people notification that
 * links to the person shown. Completion, error and empty results do nothing.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.push.NotificationFilter;

import java.util.Collections;
import java.util.List;

class NotificationListCallback implements
        NotificationsService.LoadCallback<List<NotificationItem>> {
    final PersonDetailFragment fragment;

    NotificationListCallback(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onLoaded(List<NotificationItem> object) {
        // A null list is ignored.
        if (object == null)
            return;

        // Sorts the list in place by NotificationItem's natural order. Every match is marked
        // regardless of order.
        Collections.sort(object);

        for (NotificationItem o : object) {
            if (NotificationFilter.isPeopleNotification(o)) {
                // linkItem.id and fragment.person must be non-null for people notifications, or
                // this comparison throws.
                if (o.linkItem.id.equals(fragment.person.id)) {
                    fragment.speakerService.setRead(o.id, true);
                }
            }
        }
    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    public void onEmpty() {

    }
}
