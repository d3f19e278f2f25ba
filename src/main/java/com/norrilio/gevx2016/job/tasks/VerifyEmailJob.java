/*
 * Requests a user-pool configuration with an access token and posts the result as an
 * AWSUserPoolConfigResponseWrapper tagged with the caller's request id. onRun runs the call
 * synchronously and posts one wrapper for each of three outcomes. A success gets SUCCESS with the
 * decoded body. A failed response gets FAIL with an error string parsed from the error body or a
 * fixed fallback. An IOException gets FAIL with no error. The job is persisted and needs a
 * network, and onCancel posts a FAIL wrapper with no response.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.aws.model.AWSUserPoolConfigResponseWrapper;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.model.ErrorResponse;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.IOException;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

public class VerifyEmailJob extends BaseJob{
    private final String requestId;
    private final String accessToken;
    @Inject
    transient EventApi api;
    @Inject transient Bus eventBus;


    public VerifyEmailJob(String accessToken, String requestId){
        super(createParams());
        this.requestId = requestId;
        this.accessToken = accessToken;
    }

    private static Params createParams() {
        final int networkPriority = 1;
        final Params params = new Params(networkPriority);
        params.addTags("AWSVerifyEmailJob");
        // persist lets the queue keep the job across process restarts; the injected fields are
        // transient and come back through register.
        params.persist();
        params.requireNetwork();
        return params;
    }


    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        // task failed
        eventBus.post(new AWSUserPoolConfigResponseWrapper(JobStatus.FAIL, null, requestId));
    }

    @Override
    public void onRun(){
        AWSUserPoolConfigResponseWrapper wrapperObject = new AWSUserPoolConfigResponseWrapper();
        Call<GetUserPoolConfigResponse> call = api.getUserPoolConfig(accessToken);
        // The request id is set before the call, so every wrapper posted from onRun carries it,
        // including the one posted after an IOException.
        wrapperObject.setRequestId(requestId);
        try {
            Response<GetUserPoolConfigResponse> response = call.execute();
            if (response.isSuccessful()) {
                GetUserPoolConfigResponse getUserPoolConfigResponse = response.body();
                wrapperObject.setGetUserPoolConfigResponse(getUserPoolConfigResponse);
                wrapperObject.setResponseStatus(JobStatus.SUCCESS);
            } else {
                // The error body is parsed as JSON into ErrorResponse, and a null parse result
                // selects the fallback message below.
                ErrorResponse errorResponse = GsonProvider.createGson().fromJson(response.errorBody().string(), ErrorResponse.class);
                if (errorResponse != null) {
                    wrapperObject.setError(errorResponse.getError());
                } else {
                    wrapperObject.setError("Failed to get user pool config!");
                }
                wrapperObject.setResponseStatus(JobStatus.FAIL);
            }
            eventBus.post(wrapperObject);
        } catch (IOException exc) {
            wrapperObject.setResponseStatus(JobStatus.FAIL);
            eventBus.post(wrapperObject);
        }
    }


    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        // initial delay of 1 second, growing exponentially between attempts
        RetryConstraint retryConstraint = RetryConstraint.CANCEL;
        if (shouldRetry(throwable)) {
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectVerifyEmailJob(this);
    }
}
