/*
 * Handles the result of the authenticated device-token call that DeviceTokenPostJob enqueues. On
 * success it saves the token, passes the token's channel id and token to the notifications
 * service, and posts SUCCESS. On error it logs and posts FAIL with a null token. It works through
 * the owning job's injected fields, so the job must be injected before the call completes.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.model.DeviceToken;
import com.norrilio.gevx2016.model.DeviceTokenResponseWrapper;
import com.norrilio.gevx2016.network.ResponseCallback;

import retrofit2.Response;

class DeviceTokenCallback implements ResponseCallback<DeviceToken> {

    /**
     * Gives access to the job's deviceTokenStore, notificationsService and bus.
     */
    final DeviceTokenPostJob owner;

    DeviceTokenCallback(final DeviceTokenPostJob job) {
        super();
        this.owner = job;
    }

    @Override
    public void onSuccess(final DeviceToken data) {
        // Same steps in the same order as the job's unauthenticated success branch. Keep the two
        // in step when either changes.
        owner.deviceTokenStore.saveDeviceToken(data);
        owner.notificationsService.storeToken(data.getEventChannelId(), data.getToken());
        owner.bus.post(new DeviceTokenResponseWrapper(data, JobStatus.SUCCESS));
    }

    @Override
    public void onError(final Response<DeviceToken> response, final String errorMessage) {
        // A null response logs the error message instead of a code; FAIL is posted either way.
        if (response != null) {
            Logger.logDebug("DeviceToken", "onRun: FAILED: code: " + response.code());
        } else {
            Logger.logDebug("DeviceToken", "onRun: FAILED: " + errorMessage);
        }
        owner.bus.post(new DeviceTokenResponseWrapper(null, JobStatus.FAIL));
    }
}
