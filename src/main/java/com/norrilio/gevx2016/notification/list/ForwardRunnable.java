package com.norrilio.gevx2016.notification.list;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.notifications.NotificationsFragment;

class ForwardRunnable implements Runnable {

    final NotificationListFragment listFragment;
    ForwardRunnable(NotificationListFragment notificationListFragment) {
        this.listFragment = notificationListFragment;
    }

    @Override
    public void run() {
        if (ValidationUtils.isNull(listFragment.x())) {
            return;
        }
        Fragment fragment = listFragment.findTopFragment(listFragment.x().S());
        if (listFragment.x() instanceof ActionBarView && (fragment instanceof NotificationListFragment || fragment instanceof NotificationsFragment)) {
            ((ActionBarView)listFragment.x()).showButton();
        }
    }
}
