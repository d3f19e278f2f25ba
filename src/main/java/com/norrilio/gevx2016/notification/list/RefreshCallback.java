/*
 * Passes a sync refresh signal on to the fragment's presenter, which must already be set when the
 * listener fires.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notification.sync.SyncContract;

class RefreshCallback implements SyncContract.RefreshListener {
    final NotificationListFragment fragment;
    RefreshCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.onRefresh();
    }
}
