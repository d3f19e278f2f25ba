/*
 * Sets a row's next arrow from the ellipsis check: linked items always show it, and other items
 * show it only when the description is cut off.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class NextArrowVisibilityCallback implements NotificationAdapter.EllipsisCallback {

    final NotificationAdapter adapter;
    final NotificationAdapter.NotificationViewHolder holder;
    final NotificationItem item;
    final int position;
    NextArrowVisibilityCallback(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder holder, NotificationItem item, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = pos;
    }

    @Override
    public void onEllipsisResult(boolean isEllipsized) {
        // Keeping the old visibility means the adapter is notified only on a real change. For
        // example, GONE before with ellipsized text becomes VISIBLE, so the row at the stored
        // position is rebound once.
        final int visibilityBefore = holder.nextArrow.getVisibility();
        if (item.linkItem != null) {
            holder.nextArrow.setVisibility(View.VISIBLE);
        } else {
            holder.nextArrow.setVisibility(isEllipsized ? View.VISIBLE : View.GONE);
        }
        if (holder.nextArrow.getVisibility() != visibilityBefore) {
            adapter.notifyItemChanged(position);
        }
    }
}
