/*
 * Reacts to an instance ID token refresh by logging it and queueing RegistrationIntentService
 * work, so token registration runs in the background rather than inside this callback.
 */
package com.norrilio.gevx2016.services;

import android.content.Intent;

import com.norrilio.gevx2016.support.Logger;
import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {

        Logger.logDebug("RegIntentService", "MyInstanceIDListener");

        Intent intent = new Intent(this, RegistrationIntentService.class);
        RegistrationIntentService.enqueueRegistration(this, intent);
    }
}
