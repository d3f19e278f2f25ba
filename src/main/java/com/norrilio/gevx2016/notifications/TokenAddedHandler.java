/*
 * Handles completion of the remote removal started by TokenRequestHandler. Once it is done, the
 * token goes to the repository's token listener, which must still be set.
 */
package com.norrilio.gevx2016.notifications;

class TokenAddedHandler implements NotificationsService.DoneCallback {
    final String token;
    final TokenRequestHandler requestHandler;

    TokenAddedHandler(TokenRequestHandler requestHandler, String token) {
        this.requestHandler = requestHandler;
        this.token = token;
    }

    @Override
    public void onDone() {
        requestHandler.repository.tokenListener.onToken(token);
    }
}
