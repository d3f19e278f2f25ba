package com.norrilio.gevx2016.session;

import com.norrilio.gevx2016.model.User;

/**
 * Runnable that stores the user in the preferences
 */
class UserUpdateTask implements Runnable {
    final SessionManager sessionManager;
    final User user;
    /**
     * The user may be null, which stores null and so clears the saved user.
     */
    UserUpdateTask(SessionManager sessionManager, User user) {
        this.sessionManager = sessionManager;
        this.user = user;
    }

    @Override
    public void run() {
        // Runs on the caller's thread, so that the stored user follows setUser and logout in order.
        sessionManager.source.setUser(user);
    }
}
