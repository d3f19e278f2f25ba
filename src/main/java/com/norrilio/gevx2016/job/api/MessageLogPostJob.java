/*
 * Sends a message log request for an event as a persisted, network-bound job. onRun hands the
 * postMessageLogs call and a MessageLogCallback to the AuthenticatedCaller instead of executing
 * it. The job's own run therefore ends without seeing the response, and the callback only logs
 * failures.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.aws.model.MessageLogRequest;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;

public class MessageLogPostJob extends BaseJob {

    private final MessageLogRequest request;
    private final String eventId;

    transient EventApi api;
    /**
     * Runs the call for onRun; it is transient like the API, so both come back through register.
     */
    transient AuthenticatedCaller requestQueue;

    public MessageLogPostJob(String eventId, MessageLogRequest request) {
        super(createParams());
        this.eventId = eventId;
        this.request = request;
        Logger.logDebug("AWSUserLogsPostJob", "AWSUserLogsPostJob() called with: " + "eventId = [" + eventId + "], request = [" + GsonProvider.createGson().toJson(request) + "]");
    }

    private static Params createParams() {
        Params params = new Params(1);
        // Shares its tag string with AwsUserLogsPostJob, so any lookup or cancellation by this tag
        // covers both job types.
        params.addTags("AWSUserLogsPostJob");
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
        // Only exceptions thrown while building or handing over the call reach
        // shouldReRunOnThrowable; failures of the request itself go to the callback.
        requestQueue.enqueue(api.postMessageLogs(eventId, request),
                new MessageLogCallback(this));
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
