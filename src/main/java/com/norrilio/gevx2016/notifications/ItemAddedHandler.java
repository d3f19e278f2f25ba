/*
 * Live-item listener that the repository installs on its local source. Each item is queued for
 * saving through addItem and then passed to the listener set by setItemListener.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class ItemAddedHandler implements NotificationsService.ItemCallback {
    final NotificationRepository repository;

    ItemAddedHandler(NotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onItem(NotificationItem notificationItem) {
        repository.addItem(notificationItem);
        repository.itemListener.onItem(notificationItem);
    }
}
