package com.norrilio.gevx2016.activity.drawer;

import android.view.View;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.chart.BadgeFactory;

class BadgeCountListener implements NotificationsService.SingleCallback<Integer> {

    final DrawerItemHolder holder;

    BadgeCountListener(DrawerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Integer unreadCount) {
        int unread;
        if (unreadCount != null) {
            unread = unreadCount;
        } else {
            unread = 0;
        }
        // counts above 99 use a capped badge without a number
        if (unread > 99) {
            c.a.a.b_2 unreadText = BadgeFactory.createBadge(2, -1);
            holder.badgeView.setText(unreadText.b());
            holder.badgeView.setVisibility(View.VISIBLE);
        } else if (unread > 0) {
            c.a.a.b_2 unreadText = BadgeFactory.createBadge(1, unread);
            holder.badgeView.setText(unreadText.b());
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onComplete() {

    }
}
