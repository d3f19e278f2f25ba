/*
 * Fetches one private app by privateAppId and posts the result on the Otto bus as a
 * PrivateAppsResponseWrapper tagged with eventId. A success wraps the single response body in a
 * one-element list. A non-success status posts a FAIL wrapper and then throws, so the retry
 * decision and possibly onCancel follow. Unlike the persisted fetch jobs, its params omit
 * persist(), so the queue keeps this job only in memory.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.PrivateAppsResponseWrapper;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.support.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class PrivateAppsGetJob extends BaseJob {
    /**
     * Used only to tag the posted wrappers; the request itself is made with privateAppId.
     */
    private String eventId;
    private String privateAppId;

    public PrivateAppsGetJob(String eventId, String privateAppId) {
        super(createParams("PrivateAppsGetJob"));
        this.eventId = eventId;
        this.privateAppId = privateAppId;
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
        Logger.logDebug("PRIVATE_APP_DEBUG", "PrivateAppsGetJob onAdded");
    }

    @Override
    protected void onCancel() {
        // Same FAIL wrapper that onRun posts before throwing, so a cancel after a non-success
        // status puts two FAIL wrappers on the bus.
        eventBus.post(new PrivateAppsResponseWrapper(eventId, null, JobStatus.FAIL));
    }

    transient EventApi apiService;

    transient com.squareup.otto.Bus eventBus;

    @Override
    public void onRun() throws IOException {
        Logger.logDebug("PRIVATE_APP_DEBUG", "PrivateAppsGetJob START");
        retrofit2.Response<PrivateAppResponse> response = apiService.getPrivateApp(privateAppId).execute();
        if (response.isSuccessful()) {
            PrivateAppResponse privateApp = response.body();
            Logger.logDebug("PRIVATE_APP_DEBUG", "PrivateAppsGetJob response success");
            // Arrays.asList gives a fixed-size list; copying it into an ArrayList hands
            // subscribers a list they can resize.
            eventBus.post(new PrivateAppsResponseWrapper(eventId, new ArrayList<>(Arrays.asList(privateApp)), JobStatus.SUCCESS));
        } else {
            eventBus.post(new PrivateAppsResponseWrapper(eventId, null, JobStatus.FAIL));
            // Thrown after posting, so listeners learn of the failure at once, while
            // shouldReRunOnThrowable still decides on a rerun.
            throw new NetworkException(response.code());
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
        // Priority 1, class-name tag and a network requirement, with no persist() call.
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags(id);
        params.requireNetwork();
        return params;
    }
}
