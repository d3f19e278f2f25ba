/*
 * Click handler for a row's delete button. It keeps the adapter, item, holder and the position
 * from bind time, and asks the adapter's listener to confirm before anything is removed.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

import com.norrilio.gevx2016.notification.model.NotificationItem;

class DeleteClickListener implements View.OnClickListener {

    final NotificationAdapter adapter;
    final NotificationItem item;
    final NotificationAdapter.NotificationViewHolder holder;
    final int position;
    DeleteClickListener(NotificationAdapter adapter, NotificationItem item, NotificationAdapter.NotificationViewHolder holder, int i) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // DeleteAction reads this object's fields, so the row is removed only if the listener
        // calls confirm.
        adapter.listener.confirmDelete(item, new DeleteAction(this));
    }
}
