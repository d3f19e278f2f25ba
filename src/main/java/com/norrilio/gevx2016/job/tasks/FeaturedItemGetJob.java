/*
 * Requests the featured items of one event and publishes them as a FeaturedItemsResult on the Otto
 * bus. A successful response is posted with SUCCESS. Any non-success status or IOException leaves
 * onRun as a throwable, and the retry decision then either schedules a backoff rerun or cancels.
 * On cancel, onCancel posts a FAIL result whose item list is null. The persisted job keeps only
 * eventId across restarts, so register must refill the transient API and bus fields.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.wrapper.FeaturedItemsResult;

import java.io.IOException;
import java.util.List;

public class FeaturedItemGetJob extends BaseJob {

    public FeaturedItemGetJob(String eventId) {
        super(createParams("FeaturedItemGetJob"));
        this.eventId = eventId;
    }

    @Override
    public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return com.path.android.jobqueue.RetryConstraint.CANCEL;
        }
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel() {
        // Subscribers must handle a null list here, unlike the SUCCESS path, where the list comes
        // from the response body.
        FeaturedItemsResult result = new FeaturedItemsResult(null, JobStatus.FAIL);
        eventBus.post(result);
    }

    /**
     * Not transient, so it is kept when the queue persists the job; the two fields below are
     * refilled by register.
     */
    private String eventId;

    transient EventApi apiService;

    transient com.squareup.otto.Bus eventBus;

    @Override
    public void onRun() throws IOException {
        // Synchronous call: the job thread blocks until the response or an IOException arrives,
        // and that exception propagates out of onRun.
        retrofit2.Response<List<FeaturedItem>> responses = apiService.getFeaturedItems(eventId).execute();

        if (responses.isSuccessful()) {
            List<FeaturedItem> featuredItems = responses.body();
            FeaturedItemsResult result = new FeaturedItemsResult(featuredItems, JobStatus.SUCCESS);
            eventBus.post(result);
        } else {
            // A non-success response becomes a NetworkException built from responses.code(), so
            // retryPolicy can decide whether to retry.
            throw new NetworkException(responses.code());
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    private static com.path.android.jobqueue.Params createParams(String id) {
        // Same queue settings as the exhibitor fetch: priority 1, a class-name tag, persistence
        // and a network requirement.
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }
}
