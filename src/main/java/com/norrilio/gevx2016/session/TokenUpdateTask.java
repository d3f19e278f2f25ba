/*
 * SessionManager.setAccessToken runs this on the disk IO executor after updating its cached token,
 * so the stored copy can lag behind the field for a while.
 */
package com.norrilio.gevx2016.session;

import com.norrilio.gevx2016.engine.api.model.AccessToken;

/**
 * Runnable that stores the access token in the preferences
 */
class TokenUpdateTask implements Runnable{
    final SessionManager sessionManager;
    final AccessToken accessToken;
    TokenUpdateTask(SessionManager sessionManager, AccessToken accessToken) {
        this.sessionManager = sessionManager;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        sessionManager.source.setAccessToken(accessToken);
    }
}
