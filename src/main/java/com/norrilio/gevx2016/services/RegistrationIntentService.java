/*
 * Runs push token registration as queued background work. enqueueRegistration submits an intent
 * under job id 1, onCreate injects the fields and registers with the bus, and onHandleWork then
 * reads the current event id and, only when it is not blank, passes it to
 * pushTokenApi.loadProfile.
 */
package com.norrilio.gevx2016.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegistrationIntentService extends JobIntentService {
    @Inject
    JobScheduler pushTokenApi;
    @Inject
    Bus gcmPubSub;
    @Inject
    ConfigProvider sessionManager;

    public static void enqueueRegistration(Context context, Intent intent) {
        // The job id must stay the same for every enqueue of this class, since JobIntentService
        // ties one id to one service class.
        enqueueWork(context, RegistrationIntentService.class, 1, intent);
    }

    private void registerToken() {
        String event_id = sessionManager.getEventId();

        if (!ValidationUtils.isBlank(event_id)) {
            pushTokenApi.loadProfile(event_id);
        }
    }

    /**
     * Injection must come before gcmPubSub.register(this), which uses an injected field.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ((ActigageApplication) getApplication()).getComponent().inject(this);
        gcmPubSub.register(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        registerToken();
    }
}
