/*
 * Fetches the banner configuration for one key as a background job that is persisted and waits for
 * a network connection, then publishes the result on the Otto bus. The queue calls register to
 * fill the transient bus and API fields before onRun makes a blocking Retrofit call. A successful
 * body is posted as is. Any other status is thrown as a NetworkException and handled by
 * shouldReRunOnThrowable. A cancelled job posts a Banner2 holding null, so subscribers still
 * receive an event.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.banner.model.Banner2;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

public class BannerConfigGetJob extends BaseJob {

    /**
     * Transient, so it is left out when the persisted job is serialized; register fills it again
     * before onRun uses it.
     */
    transient Bus eventBus;

    transient EventApi apiService;

    private String key;

    public BannerConfigGetJob(String key) {
        super(params("BannerConfigGetJob"));
        this.key = key;
    }

    /**
     * The single tag lets the queue find these jobs by name, persist keeps the job across app
     * restarts, and requireNetwork holds it until a connection exists.
     */
    private static Params params(String id) {
        Params params = new Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The backoff doubles from a 1000 ms base: runCount 1 waits 1000 ms and runCount 2 waits
        // 2000 ms. A throwable that BaseJob.shouldRetry rejects cancels the job, which calls
        // onCancel.
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel() {
        eventBus.post(new Banner2(null));
    }

    @Override
    public void onRun() throws IOException {
        Call<Banner2> call = apiService.getBannerConfig(key);
        // execute blocks the job thread, and its IOException goes straight to the retry decision.
        Response<Banner2> response = call.execute();
        if (response.isSuccessful()) {
            Banner2 items = response.body();
            eventBus.post(items);
        } else {
            // Carries the HTTP status, for example 404, so shouldRetry can judge it.
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected int getRetryLimit() {
        // Allows one run; once that limit is reached the queue cancels the job instead of running
        // it again.
        return 1;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
