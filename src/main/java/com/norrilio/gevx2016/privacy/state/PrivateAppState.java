/*
 * Contract each private-app state implements: enter, handle incoming info, and exit.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;

public interface PrivateAppState {
    void enter();

    void handleInfo(PrivateAppInfo info);

    void exit();
}
