/*
 * Fetches the exhibitor companies for one event and posts them on the Otto bus, wrapped as an
 * ExhibitorsResponseWrapper. The job queue calls onRun, and a successful response is posted with
 * SUCCESS. A non-success status or an IOException is thrown out to shouldReRunOnThrowable, which
 * either reschedules with exponential backoff or cancels; cancellation makes onCancel post a FAIL
 * wrapper holding an empty list. Because the job is persisted, eventBus and apiService are
 * transient and must be refilled through register before onRun or onCancel touch them.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.CompaniesResponseWrapper;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.ExhibitorsResponseWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExhibitorGetJob extends BaseJob {
    /**
     * Event whose exhibitors are requested; it is not transient, so it is kept when the queue
     * persists and later restores the job.
     */
    private String eventId;

    transient EventApi apiService;
    transient com.squareup.otto.Bus eventBus;

    public ExhibitorGetJob(String eventId) {
        super(createParams("ExhibitorGetJob"));
        this.eventId = eventId;
    }

    @Override
    public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // shouldRetry is inherited from BaseJob. A true answer reruns the job after a delay that
        // grows with runCount from a 1000 ms base, while CANCEL leads the queue to call onCancel.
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
        // The failure path posts an exhibitor wrapper with FAIL status, so subscribers
        // waiting for exhibitor results get this FAIL event.
        CompaniesResponseWrapper wrapper = new CompaniesResponseWrapper(new ArrayList<Company>());
        wrapper.setResponseStatus(JobStatus.FAIL);
        eventBus.post(new ExhibitorsResponseWrapper(wrapper));
    }

    @Override
    public void onRun() throws IOException {
        // execute() runs the call synchronously on the job thread, so an IOException escapes onRun
        // and reaches shouldReRunOnThrowable.
        retrofit2.Response<List<Company>> responses = apiService.getExhibitors(eventId).execute();

        if (responses.isSuccessful()) {
            List<Company> companies = responses.body();
            CompaniesResponseWrapper wrapper = new CompaniesResponseWrapper(companies);
            wrapper.setResponseStatus(JobStatus.SUCCESS);
            ExhibitorsResponseWrapper responseWrapper = new ExhibitorsResponseWrapper(wrapper);
            eventBus.post(responseWrapper);

        } else {
            // A non-success response becomes a NetworkException built from responses.code();
            // shouldRetry then decides whether it is retried.
            throw new NetworkException(responses.code());
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        // Fills the transient apiService and eventBus fields, which are not restored along with a
        // persisted job.
        appComponent.inject(this);
    }

    /**
     * Retry limit handed to the queue; it bounds how many times a thrown failure can be rerun
     * before onCancel.
     */
    @Override
    protected int getRetryLimit() {
        return 1;
    }

    private static com.path.android.jobqueue.Params createParams(String id) {
        // Priority 1, tagged with the class name, persisted across restarts, and run only when a
        // network connection is available.
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }
}
