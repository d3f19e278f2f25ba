/*
 * Click handler for a row's swipe surface, matching ItemClickListener. When a listener exists, it
 * asks it to expand the item, passing true if the description is ellipsized or the item has a
 * link.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class SurfaceClickListener implements View.OnClickListener {

    final NotificationAdapter adapter;
    final NotificationItem item;
    final NotificationAdapter.NotificationViewHolder holder;
    SurfaceClickListener(NotificationAdapter adapter, NotificationItem item, NotificationAdapter.NotificationViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.setItemExpanded(item, adapter.isTextEllipsized(holder) || item.linkItem != null);
        }
    }
}
