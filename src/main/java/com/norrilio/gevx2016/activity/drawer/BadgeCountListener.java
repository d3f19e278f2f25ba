/*
 * Turns an asynchronous unread-notification count into the visibility and text of a drawer item's
 * badge view.
 */
package com.norrilio.gevx2016.activity.drawer;

import android.view.View;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.chart.BadgeFactory;

import badge.widget.text.BadgeText;

class BadgeCountListener implements NotificationsService.SingleCallback<Integer> {

    final DrawerItemHolder holder;

    BadgeCountListener(DrawerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Integer unreadCount) {
        int unread;
        // A null count is treated as zero, which hides the badge.
        if (unreadCount != null) {
            unread = unreadCount;
        } else {
            unread = 0;
        }
        // counts above 99 use a capped badge without a number
        if (unread > 99) {
            BadgeText unreadText = BadgeFactory.create(2, -1);
            holder.badgeView.setText(unreadText.getText());
            holder.badgeView.setVisibility(View.VISIBLE);
        } else if (unread > 0) {
            BadgeText unreadText = BadgeFactory.create(1, unread);
            holder.badgeView.setText(unreadText.getText());
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onEmpty() {
        holder.badgeView.setVisibility(View.GONE);
    }
}
