/*
 * Runs a polling loop on a handler that forwards pending banner resource names to the event bus.
 * onCreate injects the bus, banner manager and preferences from the application component. Each
 * start creates a handler on the calling thread and posts the shared BannerPollTask, which reposts
 * itself every 500 ms. onDestroy removes all handler callbacks, which ends the loop.
 */
package com.norrilio.gevx2016.banner;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;

import com.squareup.otto.Bus;

public class BannerService extends Service {
    BannerManager bannerManager;
    AppPreferences sessionSource;
    Handler handler;
    Bus eventBus;
    /**
     * Binding only returns this empty binder, which adds no methods.
     */
    private IBinder binder = new LocalBinder();
    /**
     * Created during field initialisation, before injection; it reads the service's fields each
     * time it runs.
     */
    Runnable pollTask = new BannerPollTask(this);

    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ActigageApplication)getApplicationContext()).getComponent().injectBannerService(this);
    }

    @Override
    public void onDestroy() {
        if (!ValidationUtils.isNull(handler)) {
            // Passing null removes every pending callback and message, including the queued
            // pollTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler = new Handler();
        handler.post(pollTask);
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return START_STICKY;
    }
}
