/*
 * Click handler for a whole row that asks the adapter's listener to expand the item.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class ItemClickListener implements View.OnClickListener {

    final NotificationAdapter adapter;
    final NotificationItem item;
    final NotificationAdapter.NotificationViewHolder holder;
    ItemClickListener(NotificationAdapter adapterName, NotificationItem item, NotificationAdapter.NotificationViewHolder holder) {
        this.adapter = adapterName;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Expansion is requested when the description is currently ellipsized or the item has
            // a link; otherwise false is passed. Nothing happens without a listener.
            adapter.listener.setItemExpanded(item, adapter.isTextEllipsized(holder) || item.linkItem != null);
        }
    }
}
