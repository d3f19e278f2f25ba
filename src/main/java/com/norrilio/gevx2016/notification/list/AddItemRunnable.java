/*
 * Adds one notification to the fragment's adapter and redraws the whole list. It does nothing when
 * the fragment has no adapter yet.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class AddItemRunnable implements Runnable {
    final NotificationItem item;
    final NotificationListFragment listFragment;
    AddItemRunnable(NotificationListFragment notificationListFragment, NotificationItem item) {
        this.listFragment = notificationListFragment;
        this.item = item;
    }

    @Override
    public void run() {
        if (listFragment.adapter == null) {
            return;
        }
        // addItem may skip a duplicate and always re-sorts, so rows can move and a full data-set
        // refresh is needed.
        listFragment.adapter.addItem(item);
        listFragment.adapter.notifyDataSetChanged();
    }
}
