/*
 * Reads the device token from preferences once and keeps it in memory, falling back to a newly
 * constructed DeviceToken. It also exposes the current Firebase instance ID token.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.model.DeviceToken;
import com.google.firebase.iid.FirebaseInstanceId;

public class DeviceTokenStore {

    private final AppPreferences preferences;
    private final FirebaseInstanceId firebaseInstanceId;
    private DeviceToken deviceToken;

    public DeviceTokenStore(AppPreferences preferences) {
        firebaseInstanceId = FirebaseInstanceId.getInstance();
        this.preferences = preferences;

    }

    public void saveDeviceToken(DeviceToken deviceToken) {
        // Writes to preferences only; a token already held in memory by getDeviceToken stays as it
        // was.
        preferences.setDeviceToken(deviceToken);
    }

    public DeviceToken getDeviceToken() {
        if (deviceToken == null) {
            deviceToken = preferences.getDeviceToken();
        }

        // The fallback token is cached in memory but not written to preferences.
        if (deviceToken == null) {
            deviceToken = new DeviceToken();
        }

        return deviceToken;
    }

    public String getFirebaseToken() {
        return firebaseInstanceId.getToken();
    }
}
