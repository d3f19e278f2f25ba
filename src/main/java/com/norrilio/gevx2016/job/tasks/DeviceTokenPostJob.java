/*
 * Registers the device token with the backend as a persisted, network-gated job and reports the
 * outcome as a DeviceTokenResponseWrapper on the bus. onRun does nothing unless Google Play
 * Services reports SUCCESS. It then reads the push key from DeviceTokenStore and picks a path by
 * session. When a Cognito session exists, the call goes to AuthenticatedCaller with a
 * DeviceTokenCallback and finishes later. Otherwise the call runs here, and this method saves,
 * stores and posts the result itself. A non-2xx status posts FAIL without throwing, so only an
 * exception from the call reaches shouldReRunOnThrowable.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.model.DeviceToken;
import com.norrilio.gevx2016.model.DeviceTokenResponseWrapper;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.hello.HelloRepository;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeviceTokenPostJob extends BaseJob {

    @Inject
    transient EventApi apiService;

    @Inject transient Bus bus;
    @Inject transient HelloRepository helloRepository;
    @Inject transient AppPreferences appPrefs;
    @Inject transient NotificationsService notificationsService;
    @Inject
    transient Session2 session;

    @Inject transient AuthenticatedCaller authenticatedCaller;
    @Inject transient DeviceTokenStore deviceTokenStore;

    /**
     * channelType and deviceToken are non-transient, so they are part of the persisted job. The
     * transient services are set again through register.
     */
    private String channelType;
    private String deviceToken;

    public DeviceTokenPostJob(String deviceToken) {
        // persist() keeps the job in the queue's storage, which is why only serializable state may
        // live in non-transient fields.
        super(new Params(1).addTags("DeviceTokenPostJob").requireNetwork().persist());
        // Fixed to this literal for every job and sent as the channel type with each registration.
        this.channelType =  "gcm";
        this.deviceToken = deviceToken;
    }

    /**
     * Posts the same FAIL wrapper as the unauthenticated error branch and
     * DeviceTokenCallback.onError.
     */
    @Override protected void onCancel() {
        bus.post(new DeviceTokenResponseWrapper(null, JobStatus.FAIL));
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay has a 1000 ms base and grows with runCount.
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        // only register when Google Play Services is available
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        if (result == ConnectionResult.SUCCESS) {
            // Read before the branch, so both paths send the same push key.
            String pushKey = deviceTokenStore.getFirebaseToken();
            // handle authenticated vs anonymous calls
            if (session.hasCognitoSession()) {
                // Returns right after enqueueing. The outcome arrives later through
                // DeviceTokenCallback, not from this method.
                authenticatedCaller.enqueue(apiService.registerDeviceToken(deviceToken, pushKey, channelType), new DeviceTokenCallback(this));
            } else {
                // Runs synchronously on the job's thread. An IOException here propagates to the
                // queue and then to shouldReRunOnThrowable.
                final Call<DeviceToken> call = apiService.registerDeviceToken(deviceToken, pushKey,channelType);
                final Response<DeviceToken> response =  call.execute();
                if (response.isSuccessful()) {
                    DeviceToken token = response.body();
                    // Saved before the notifications service call and the bus post, so the token
                    // is already stored when SUCCESS is posted.
                    deviceTokenStore.saveDeviceToken(token);
                    notificationsService.storeToken(token.getEventChannelId(), token.getToken());

                    bus.post(new DeviceTokenResponseWrapper(token, JobStatus.SUCCESS));
                } else {
                    // Logged and posted as FAIL instead of thrown, so an HTTP error on this path
                    // is not retried.
                    Logger.logDebug("DeviceToken", "onRun: FAILED: code: " + response.code());
                    bus.post(new DeviceTokenResponseWrapper(null, JobStatus.FAIL));
                }
            }
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {

    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        // Fills every @Inject field above. Without it, each service is null when onRun starts.
        appComponent.injectDeviceTokenPostJob(this);
    }
}
