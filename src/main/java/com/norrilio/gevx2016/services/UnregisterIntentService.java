/*
 * Removes this device's push subscription as queued background work. enqueueUnregistration submits
 * an intent under job id 2, onCreate injects the token store, and onHandleWork reads the stored
 * token and, if it is not blank, asks the PubnubManager singleton to unsubscribe it.
 */
package com.norrilio.gevx2016.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;

import javax.inject.Inject;

public class UnregisterIntentService extends JobIntentService {
    @Inject
    DeviceTokenStore pushTokenStore;

    public static void enqueueUnregistration(Context context, Intent intent) {
        enqueueWork(context, UnregisterIntentService.class, 2, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ActigageApplication) getApplication()).getComponent().inject(this);
    }

    /**
     * Sync un-register services.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Any exception, whether from reading the token or from the unsubscribe call, is printed
        // and swallowed, so the work item still finishes normally.
        try {
            String deviceToken = pushTokenStore.getFirebaseToken();

            if (!ValidationUtils.isBlank(deviceToken)) {
                PubnubManager.getInstance().unsubscribe(deviceToken);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
