/*
 * Asks the API to validate one email address with the caller's access token. It posts an
 * AWSVerifyEmailResponseWrapper that carries emailId and requestId, so listeners can match the
 * answer to their request. onRun handles the network outcomes itself: a 2xx reply posts SUCCESS
 * with the body. A non-2xx reply or an IOException posts FAIL with the localized validation-failed
 * message. Neither case throws, so shouldReRunOnThrowable only sees unchecked exceptions from
 * onRun. bus, api and emailRepository are transient and set by register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.model.AWSVerifyEmailResponseWrapper;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

public class VerifyEmailJob2 extends BaseJob {
    private final String emailId;
    private final String requestId;
    transient Bus bus;
    transient EventApi api;
    transient ResourceStrings emailRepository;
    private final String accessToken;

    public VerifyEmailJob2(String accessToken, String emaiId, String requestId) {
        // Priority 1, tagged AWSVerifyEmailJob, and held until a network connection is available.
        super(createParams("AWSVerifyEmailJob"));
        this.emailId = emaiId;
        this.requestId = requestId;
        this.accessToken = accessToken;
    }
    private static Params createParams(String jobTag) {
        Params params = new Params(1);
        params.addTags(jobTag);
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        // Cancellation posts FAIL with a null response but the same emailId and requestId.
        bus.post(new AWSVerifyEmailResponseWrapper(JobStatus.FAIL, null, emailId, requestId));
    }

    @Override
    public void onRun() {
        AWSVerifyEmailResponseWrapper verifyEmailResponseWrapper;
        VerifyEmailResponse verifyEmailResponse = null;
        Call<VerifyEmailResponse> networkCall = api.validateEmail(accessToken, emailId);
        verifyEmailResponseWrapper = new AWSVerifyEmailResponseWrapper();
        // The ids are set before execute, so both the success post and the failure posts carry
        // them.
        verifyEmailResponseWrapper.setEmailId(emailId);
        verifyEmailResponseWrapper.setRequestId(requestId);
        try {
            Response<VerifyEmailResponse> response = networkCall.execute();
            if (response.isSuccessful()) {
                verifyEmailResponse = response.body();
                verifyEmailResponseWrapper.setVerifyEmailResponse(verifyEmailResponse);
                verifyEmailResponseWrapper.setResponseStatus(JobStatus.SUCCESS);
            } else {
                // A non-2xx reply is reported rather than thrown, so it is not retried, and the
                // message is looked up from string resources.
                verifyEmailResponseWrapper.setError(emailRepository.getString(R.string.dialog_message_email_validation_failed));
                verifyEmailResponseWrapper.setResponseStatus(JobStatus.FAIL);
            }
            bus.post(verifyEmailResponseWrapper);
        } catch (IOException e) {
            verifyEmailResponseWrapper.setError(emailRepository.getString(R.string.dialog_message_email_validation_failed));
            verifyEmailResponseWrapper.setResponseStatus(JobStatus.FAIL);
            bus.post(verifyEmailResponseWrapper);
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        // Retry when the base job allows it, otherwise cancel.
        return (shouldRetry(cause)
                ?
                RetryConstraint.createExponentialBackoff(runCount, 1000L)
                :
                RetryConstraint.CANCEL);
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
