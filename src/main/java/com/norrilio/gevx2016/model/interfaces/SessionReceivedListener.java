package com.norrilio.gevx2016.model.interfaces;

import com.norrilio.gevx2016.model.Session;

/**
 * Triggered when a session is retrieved
 */
public interface SessionReceivedListener {
    /**
     * Called with a single session once it has been retrieved.
     */
    void onSessionReceived(Session session);
}
