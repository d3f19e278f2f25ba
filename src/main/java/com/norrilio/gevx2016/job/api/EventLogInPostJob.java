/*
 * Logs the device into an event with a passcode and posts one EventLoginResponseWrapper, carrying
 * passcode and requestId, on the bus. onRun sends a login request built from the passcode and
 * device details. On success it records the event id globally, stores the first PubNub keyset and
 * blocks while the splash, logo and app icon images load. Server errors and network failures fall
 * back to the stored login response when a user is signed in. Other rejections become a localized
 * title and message taken from the error body. onCancel posts FAIL with no response.
 */
package com.norrilio.gevx2016.job.api;

import android.content.Context;
import android.os.Build;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.model.AWSLogDevicePlatform;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.ErrorResponse;
import com.norrilio.gevx2016.engine.api.model.EventLoginRequest;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.EventLoginResponseWrapper;
import com.norrilio.gevx2016.model.PubnubKeyset;
import com.norrilio.gevx2016.support.GsonProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EventLogInPostJob extends BaseJob {

    private final String passcode;
    private final String requestId;

    /**
     * Injected through register; the job isn't marked persistent, so these are not written to disk
     * with it.
     */
    EventApi api;

    Bus eventBus;

    Context context;

    Session2 session;
    /**
     * Receives the first PubNub keyset returned after a successful login.
     */
    PubnubManager credentialStore;


    public EventLogInPostJob(String passcode, String requestId) {
        super(createParams());
        this.passcode = passcode;
        this.requestId = requestId;
    }

    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("EventLogInPostJob");
        params.requireNetwork();
        return params;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected void onCancel() {
        // A null response with FAIL; the passcode and requestId are echoed so the subscriber can
        // match the result to its request.
        eventBus.post(new EventLoginResponseWrapper(JobStatus.FAIL, null, passcode, requestId));
    }

    @Override
    public void onRun() {
        // The wrapper collects the outcome of every branch and is posted once at the end of onRun,
        // provided no branch throws.
        EventLoginResponseWrapper wrapper = new EventLoginResponseWrapper();
        Call<EventLoginResponse> call = api.login(buildLoginRequest(passcode));
        wrapper.setPasscode(passcode);
        wrapper.setRequestId(requestId);

        try {
            Response<EventLoginResponse> response = call.execute();
            if (response.isSuccessful()) {
                EventLoginResponse responseData = (EventLoginResponse) response.body();
                // Records the event id in the shared ConfigProvider as soon as login succeeds,
                // before any of the follow-up calls.
                ConfigProvider.getInstance().setEventId(((EventLoginResponse) response.body()).getEventDetail().getId());
                wrapper.setEventLoginResponse(responseData);
                wrapper.setResponseStatus(JobStatus.SUCCESS);
                String splashUrl = ((EventLoginResponse) response.body()).getEventDetail().getSplashImage();


                // A second blocking call; an IOException here leaves the stored credentials as
                // they were and does not change the login result.
                try {
                    final Call<List<PubnubKeyset>> pubnubKeysetCall = api.getPubnubKeysets(responseData.getEventDetail().getId());
                    final Response<List<PubnubKeyset>> response2 = pubnubKeysetCall.execute();

                    if (response2.isSuccessful()) {
                        final List<PubnubKeyset> keysets = response2.body();
                        // An empty list leaves the stored keyset untouched; when there are
                        // several, only the first is used.
                        if (!ValidationUtils.isEmpty(keysets)) {
                            credentialStore.updateKeyset(keysets.get(0));
                        }
                    }
                } catch (IOException keysetError) {
                    // Keep the stored credentials; the login itself succeeded.
                }

                // Each image loads synchronously on the job thread, so the result post waits until
                // every non-blank URL has been loaded; blank URLs are skipped.
                if (!ValidationUtils.isBlank(splashUrl)) {
                    ImageLoader.getInstance().loadImageSync(splashUrl);
                }

                String eventLogo=((EventLoginResponse) response.body()).getEventDetail().getLogo();

                if (!ValidationUtils.isBlank(eventLogo)) {
                    ImageLoader.getInstance().loadImageSync(eventLogo);
                }


                String appIcon=((EventLoginResponse) response.body()).getEventDetail().getAppIcon();
                if (!ValidationUtils.isBlank(appIcon)) {
                    ImageLoader.getInstance().loadImageSync(appIcon);
                }
            } else if (response.code() >= 500 && this.session.getUser() != null && AppPreferences.requireInstance().getEventLoginResponse() != null) {
                // On a server error a signed-in user falls back to the stored login response
                wrapper.setEventLoginResponse(AppPreferences.requireInstance().getEventLoginResponse());
                wrapper.setResponseStatus(JobStatus.SUCCESS);
            } else {
                // Any other rejection is read as an ErrorResponse from the error body; reading the
                // body can throw IOException, which lands in the catch below.
                ErrorResponse errorResponse = (ErrorResponse) GsonProvider.createGson().fromJson(response.errorBody().string(), ErrorResponse.class);
                // Error codes match case-insensitively. code_invalid gets a fixed message and
                // max_usage_reached shows the server's message. Any other code also uses the
                // server's message, or a generic crash text when that message is blank.
                if (errorResponse.getError().equalsIgnoreCase("code_invalid")) {
                    wrapper.setErrorTitle(this.context.getString(R.string.dialog_title_event_login_failed));
                    wrapper.setError(this.context.getString(R.string.dialog_message_incorrect_event_code));
                } else if (errorResponse.getError().equalsIgnoreCase("max_usage_reached")) {
                    wrapper.setErrorTitle(this.context.getString(R.string.dialog_title_max_usage_reached));
                    wrapper.setError(errorResponse.getMessage());
                } else {
                    wrapper.setErrorTitle(this.context.getString(R.string.dialog_title_event_login_failed));
                    if (!ValidationUtils.isBlank(errorResponse.getMessage())) {
                        wrapper.setError(errorResponse.getMessage());
                    } else {
                        wrapper.setError(this.context.getString(R.string.actigage_crash_message));
                    }
                }
                wrapper.setResponseStatus(JobStatus.FAIL);
            }
        } catch (IOException e) {
            // A network failure uses the same fallback as a server error; without a signed-in user
            // and a stored response, it fails with fixed strings.
            if (this.session.getUser() != null && AppPreferences.requireInstance().getEventLoginResponse() != null) {
                wrapper.setEventLoginResponse(AppPreferences.requireInstance().getEventLoginResponse());
                wrapper.setResponseStatus(JobStatus.SUCCESS);
            } else {
                wrapper.setError(this.context.getString(R.string.dialog_message_event_login_failed));
                wrapper.setErrorTitle(this.context.getString(R.string.dialog_title_event_login_failed));
                wrapper.setResponseStatus(JobStatus.FAIL);
            }
        }

        this.eventBus.post(wrapper);
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }

    private EventLoginRequest buildLoginRequest(String passcode) {
        // Manufacturer and model are joined by a space. Any name containing unknown, x86 or SDK,
        // matched case-sensitively, is reported as Android Emulator, for example a model with "SDK
        // built for x86" in it.
        String eventDeviceName = Build.MANUFACTURER + " " + Build.MODEL;
        if (eventDeviceName.contains("unknown") || eventDeviceName.contains("x86") || eventDeviceName.contains("SDK")) {
            eventDeviceName = "Android Emulator";
        }
        String eventOsVersion = Build.VERSION.RELEASE;
        String eventOsType = "Android";
        // The platform is always Android, with the release string of the running OS.
        AWSLogDevicePlatform devicePlatform = new AWSLogDevicePlatform(eventOsType, eventOsVersion);
        return new EventLoginRequest(passcode, eventDeviceName, devicePlatform);
    }
    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onAdded() {

    }
}
