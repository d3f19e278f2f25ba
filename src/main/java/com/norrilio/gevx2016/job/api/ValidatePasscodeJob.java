/*
 * Checks a passcode for an event through a persisted, network-bound job and reports the result as
 * a PasscodeResponseWrapper keyed by requestId. onRun executes the validatePasscode call
 * synchronously and posts SUCCESS with the body. A non-2xx status becomes a NetworkException, and
 * a network failure propagates as IOException; both are handed to shouldReRunOnThrowable. When the
 * queue cancels the job, onCancel posts FAIL with a null response.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;
import com.norrilio.gevx2016.privacy.model.request.ValidatePasscodeRequest;
import com.norrilio.gevx2016.wrapper.PasscodeResponseWrapper;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ValidatePasscodeJob extends BaseJob {
    private String passcode;
    private String eventId;
    private String requestId;

    transient EventApi api;
    transient Bus eventBus;

    transient AuthInterceptor authState;

    public ValidatePasscodeJob(String eventId, String requestId, String passcode) {
        super(createParams());
        this.eventId = eventId;
        this.requestId = requestId;
        this.passcode = passcode;
    }

    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("ValidatePasscode");
        // persist keeps eventId, requestId and passcode on disk across restarts; the transient
        // dependencies are re-injected by register.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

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
        eventBus.post(new PasscodeResponseWrapper(requestId, null, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        final Call<ValidatePasscodeResponse> call = api.validatePasscode(eventId, new ValidatePasscodeRequest(passcode));
        // Blocks the job thread until the server answers or the call fails.
        final Response<ValidatePasscodeResponse> response = call.execute();
        if (response.isSuccessful()) {
            final ValidatePasscodeResponse validatePasscodeResponse = response.body();
            PasscodeResponseWrapper wrapper = new PasscodeResponseWrapper(requestId, validatePasscodeResponse, JobStatus.SUCCESS);

            eventBus.post(wrapper);
        } else {
            // Carries the HTTP status, for example 401, into the retry decision; whether the job
            // retries is decided by BaseJob.shouldRetry.
            throw new NetworkException(response.code());
        }
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
