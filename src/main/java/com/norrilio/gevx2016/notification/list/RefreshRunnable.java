/*
 * Hides the action bar button when the host activity supports it and the top fragment is a
 * notification list or a notifications screen. It is the counterpart of ForwardRunnable, which
 * shows the button.
 */
package com.norrilio.gevx2016.notification.list;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.fragment.more.ActionBarView;
import com.norrilio.gevx2016.notifications.NotificationsFragment;

class RefreshRunnable implements Runnable {
    final NotificationListFragment listFragment;
    RefreshRunnable(NotificationListFragment notificationListFragment) {
        this.listFragment = notificationListFragment;
    }

    @Override
    public void run() {
        // getActivity() is used here with no null check, so the fragment must be attached when
        // this runs.
        Fragment fragment = listFragment.findTopFragment(listFragment.getActivity().getSupportFragmentManager());
        if (listFragment.getActivity() instanceof ActionBarView && (fragment instanceof NotificationListFragment || fragment instanceof NotificationsFragment)) {
            ((ActionBarView)listFragment.getActivity()).hideButton();
        }
    }
}
