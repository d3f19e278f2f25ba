/*
 * Posts a user log request for an event through a persisted, network-bound job and only logs the
 * outcome. onRun executes the postUserLogs call synchronously and catches IOException itself. A
 * network failure therefore never reaches shouldReRunOnThrowable, and no result is posted
 * anywhere.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.aws.model.AWSUserLogsRequest;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AwsUserLogsPostJob extends BaseJob {

    private final AWSUserLogsRequest request;
    private final String eventId;

    /**
     * transient keeps the API out of the job's serialized form; register refills it through the
     * component.
     */
    transient EventApi api;

    public AwsUserLogsPostJob(String eventId, AWSUserLogsRequest request) {
        super(createParams());
        this.eventId = eventId;
        this.request = request;
        // Serialises the whole request with Gson just for this debug line, at construction time.
        Logger.logDebug("AWSUserLogsPostJob", "AWSUserLogsPostJob() called with: " + "eventId = [" + eventId + "], request = [" + GsonProvider.createGson().toJson(request) + "]");
    }

    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("AWSUserLogsPostJob");
        // persist lets the queue keep the job on disk across restarts, so eventId and request are
        // the state that must survive; the API is re-injected instead.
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

    }

    @Override
    public void onRun() {
        Call<ResponseBody> call = api.postUserLogs(eventId, request);

        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                Logger.logDebug("AWS_USER_LOG", "Log post is success");
            }else{
                Logger.logDebug("AWS_USER_LOG", "Log post is  failed");
            }
        } catch (IOException e) {
            Logger.logDebug("AWS_USER_LOG", "Log post is  failed");
            e.printStackTrace();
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
