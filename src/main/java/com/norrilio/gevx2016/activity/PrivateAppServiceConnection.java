/*
 * Tracks the binding to the local PrivateAppService: on connect it sets the service's poll
 * interval from the host's retryCount and marks the host as bound, and on disconnect it clears
 * that flag.
 */
package com.norrilio.gevx2016.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norrilio.gevx2016.privacy.PrivateAppService;

class PrivateAppServiceConnection implements ServiceConnection {
    final BaseActivity host;

    PrivateAppServiceConnection(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This cast holds only for a binder handed out in the same process.
        PrivateAppService.LocalBinder binder = (PrivateAppService.LocalBinder) service;
        PrivateAppService pas = binder.getService();
        // seconds to milliseconds
        pas.setPollInterval(host.retryCount * 1000);
        // The flag is set only after the poll interval is applied; for example, a retryCount of 30
        // gives a 30000 ms interval.
        host.serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        host.serviceBound = false;
    }
}
