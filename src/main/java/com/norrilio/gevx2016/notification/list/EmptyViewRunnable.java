/*
 * Shows or hides the fragment's empty view. The flag is fixed when the object is built, and GONE
 * means the hidden view takes no space.
 */
package com.norrilio.gevx2016.notification.list;

import android.view.View;

class EmptyViewRunnable implements Runnable {

    final boolean visible;
    final NotificationListFragment listFragment;
    EmptyViewRunnable(NotificationListFragment notificationListFragment, boolean visible) {
        this.listFragment = notificationListFragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        listFragment.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
