/*
 * Toolbar click handler that opens the fragment's delete-all dialog; the fragment is its only
 * state.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {

    final NotificationListFragment fragment;
    ToolbarClickListener(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDeleteAllDialog();
    }
}
