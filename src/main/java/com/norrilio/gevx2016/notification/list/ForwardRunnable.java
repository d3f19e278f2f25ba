/*
 * Shows the action bar button when the host activity supports it and the top fragment is a
 * notification list or a notifications screen. It is the counterpart of RefreshRunnable, which
 * hides the same button.
 */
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
        // Returns early when the fragment is detached, because the activity's fragment manager is
        // needed below.
        if (ValidationUtils.isNull(listFragment.getActivity())) {
            return;
        }
        Fragment fragment = listFragment.findTopFragment(listFragment.getActivity().getSupportFragmentManager());
        if (listFragment.getActivity() instanceof ActionBarView && (fragment instanceof NotificationListFragment || fragment instanceof NotificationsFragment)) {
            ((ActionBarView)listFragment.getActivity()).showButton();
        }
    }
}
