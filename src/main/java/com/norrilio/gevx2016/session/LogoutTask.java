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
        // Runs on the disk I/O executor; the in-memory fields are cleared before this is queued.
        sessionManager.source.clearUserSession();
    }
}
