/*
 * Asks the fragment's presenter to refresh once a token arrives; the token value itself is not
 * used.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;

class SearchCallback implements NotificationsService.TokenCallback {
    final NotificationListFragment fragment;
    SearchCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onToken(String token) {
        fragment.presenter.onRefresh();
    }
}
