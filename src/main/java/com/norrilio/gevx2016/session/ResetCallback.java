package com.norrilio.gevx2016.session;

import com.norrilio.gevx2016.common.AppPreferences;

/**
 * Clears the cached session data when the preferences are cleared
 */
class ResetCallback implements AppPreferences.ClearListener {
    /**
     * Owner whose cached session fields are dropped on clear.
     */
    final SessionManager manager;
    ResetCallback(SessionManager sessionManager) {
        this.manager = sessionManager;
    }

    @Override
    public void onClear() {
        // Only the in-memory cache is reset here; the preferences are already being cleared.
        manager.clearSession();
    }
}
