// Replaces com.google.android.gms.iid.InstanceIDListenerService of Google Play services, which no
// registry serves: a Service that calls onTokenRefresh each time it is started (the system starts
// it when the instance token must be renewed).
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start, whatever the intent holds.
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
