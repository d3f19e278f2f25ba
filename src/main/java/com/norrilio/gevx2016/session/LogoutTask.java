package com.norrilio.gevx2016.session;

/**
 * Runnable that clears the user session from the preferences
 */
class LogoutTask implements Runnable {
    final SessionManager sessionManager;
    LogoutTask(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void run() {
        // Runs on the caller's thread, right after the in-memory fields are cleared.
        sessionManager.source.clearUserSession();
    }
}
