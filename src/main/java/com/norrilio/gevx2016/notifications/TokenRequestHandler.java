/*
 * Token listener installed on local. Each token first removes the remote item whose id equals the
 * token, and only then reaches the caller's listener.
 */
package com.norrilio.gevx2016.notifications;

class TokenRequestHandler implements NotificationsService.TokenCallback {
    final NotificationRepository repository;

    TokenRequestHandler(NotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onToken(final String token) {
        repository.remote.removeItemById(token, new TokenAddedHandler(this, token));
    }
}
