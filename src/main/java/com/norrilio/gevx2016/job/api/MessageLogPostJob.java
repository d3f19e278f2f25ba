package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.aws.model.MessageLogRequest;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;

import d.f.a.a.i_2;
import d.f.a.a.k_2;

/**
 * Posts a message log without waiting; runJob returns once the request is queued, not when it
 * finishes.
 */
public class MessageLogPostJob extends BaseJob {

    private final MessageLogRequest request;
    private final String eventId;

    EventApi api;
    /**
     * Transient, so it must be injected again through register() after deserialisation.
     */
    transient AuthenticatedCaller requestQueue;

    public MessageLogPostJob(String eventId, MessageLogRequest request) {
        super(createParams());
        this.eventId = eventId;
        this.request = request;
        // Logs under the AWSUserLogsPostJob tag, so these entries look the same as that job's in
        // the log.
        Logger.logDebug("AWSUserLogsPostJob", "AWSUserLogsPostJob() called with: " + "eventId = [" + eventId + "], request = [" + GsonProvider.createGson().a(request) + "]");
    }

    private static i_2 createParams() {
        i_2 params = new i_2(1);
        // Uses the same tag as AwsUserLogsPostJob, so anything acting on that tag hits both jobs.
        params.a("AWSUserLogsPostJob");
        params.h();
        params.g();
        return params;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public k_2 shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return k_2.a(runCount, 1000L);
        } else {
            return k_2.b;
        }
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void runJob() {
        // Any failure is reported to the callback, not thrown, so the retry policy never applies
        // to it.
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
