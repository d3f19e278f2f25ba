/*
 * Swaps the adapter's list for a new one and redraws every row. It takes a raw List, and unlike
 * AddItemRunnable it does not check for a missing adapter.
 */
package com.norrilio.gevx2016.notification.list;

import java.util.List;

class SetItemsRunnable implements Runnable {

    final List items;
    final NotificationListFragment listFragment;
    SetItemsRunnable(NotificationListFragment notificationListFragment, List items) {
        this.listFragment = notificationListFragment;
        this.items = items;
    }

    @Override
    public void run() {
        listFragment.adapter.setItems(items);
        listFragment.adapter.notifyDataSetChanged();
    }
}
