/*
 * Turns two callback-style requests, fetching the private app settings and validating a passcode,
 * into JobScheduler jobs, and answers each callback when the matching result event arrives on the
 * Otto bus. Callbacks wait in maps keyed by the id sent with the request and are looked up by the
 * id carried in the result wrapper, then removed once answered. The component fills the
 * dependencies in the constructor before the instance registers on the bus, so the subscribers run
 * with api, session and bus set.
 */
package com.norrilio.gevx2016.privacy.repository.remote;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.wrapper.PasscodeResponseWrapper;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.GetJobFailedException;
import com.norrilio.gevx2016.model.PrivateAppsResponseWrapper;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;
import com.norrilio.gevx2016.support.Logger;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

public class PrivateAppRemoteRepository implements PrivateAppRemoteSource {

    // Pending callbacks, keyed by the request id of the job that answers them
    private HashMap<String, PasscodeApi.ResponseCallback<PrivateAppResponse>> privateAppCallbacks = new HashMap<>();
    private HashMap<String, PasscodeApi.ValidateCallback<ValidatePasscodeResponse>> passcodeCallbacks = new HashMap<>();

    ConfigProvider session;

    JobScheduler api;

    Bus bus;

    public PrivateAppRemoteRepository(AppComponent component) {
        component.injectPrivateAppRemoteRepository(this);
        bus.register(this);
    }

    @Override
    public void fetchPrivateApp(String token, PasscodeApi.ResponseCallback<PrivateAppResponse> callback) {
        // A second request with the same token replaces the first callback, which then never
        // fires.
        privateAppCallbacks.put(token, callback);
        Logger.logDebug("PRIVATE_APP_DEBUG", "getPrivateApp from API");
        // The result handler looks callbacks up by the response's request id, so this token must
        // be the id reported back for the job.
        api.requestPrivateApps(token, session.getEventId());
    }

    @Subscribe
    public void onPrivateAppResponseReceived(PrivateAppsResponseWrapper response) {
        Logger.logDebug("PRIVATE_APP_DEBUG", "onPrivateAppResponseReceived START");
        String token = response.getRequestId();
        PasscodeApi.ResponseCallback<PrivateAppResponse> callback = privateAppCallbacks.get(token);
        // Results for unknown or already answered ids are ignored.
        if (null == callback) {
            return;
        }
        if (response.getSuccess() == JobStatus.SUCCESS) {
            List<PrivateAppResponse> resultList = response.getBody();
            // Only the first element is delivered; a null or empty body, such as [], calls
            // onComplete instead of onSuccess.
            if(resultList!=null && !resultList.isEmpty() ){
                PrivateAppResponse privateApp = resultList.get(0);
                Logger.logDebug("PRIVATE_APP_DEBUG", "onPrivateAppResponseReceived END: callback success");
                callback.onSuccess(privateApp);
            } else {
                callback.onComplete();
            }


        } else {
            callback.onError(new GetJobFailedException("Failed request for private apps."));
        }

        // Removal comes after the callback runs, so a callback that throws leaves its entry in the
        // map.
        privateAppCallbacks.remove(token);
    }

    @Override
    public void validatePasscode(String authToken, String passcode, PasscodeApi.ValidateCallback<ValidatePasscodeResponse> callback) {
        // Keyed by authToken, so two validations with the same token overwrite each other.
        passcodeCallbacks.put(authToken, callback);
        api.requestPasscodeValidation(session.getEventId(), authToken, passcode);
    }

    @Subscribe
    public void onPasscodeValidationReceived(PasscodeResponseWrapper response) {
        String authToken = response.getToken();
        PasscodeApi.ValidateCallback<ValidatePasscodeResponse> callback = passcodeCallbacks.get(authToken);
        if (callback == null) return;
        if (response.getStatus() == JobStatus.SUCCESS) {
            callback.onSuccess(response.getPasscodeResponse());
        } else {
            // Any non-success status is reported as an invalid passcode, whatever its cause.
            callback.onError(new ValidationFailedException("Invalid user passcode"));
        }
        passcodeCallbacks.remove(authToken);
    }
}
