/*
 * Fetches the attendee categories for an event, stores them in preferences and posts them on the
 * bus tagged with the caller's id. A non-2xx response throws NetworkException with the HTTP code,
 * which shouldReRunOnThrowable turns into a backoff retry or a cancel.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.PeopleCategoriesResponseWrapper;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.people.PeopleRepository2.PersonType;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class AttendeeCategoryGetJob extends BaseJob {

    transient EventApi eventApi;
    transient Bus eventBus;
    transient DataManager dataManager;
	transient AppPreferences appPreferences;

    /**
     * Caller-chosen tag copied into every posted wrapper; it plays no part in the request.
     */
    private String id;
	private String eventId;

    public AttendeeCategoryGetJob(String id, String eventId) {
        super(createParams());
        this.id = id;
		this.eventId = eventId;
    }

    /**
     * Needs the network before it runs and is not persisted.
     */
    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("AttendeeCategoryGetJob");
        params.requireNetwork();
        return params;
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries with exponential backoff from a 1000 ms base when shouldRetry accepts the error;
        // otherwise cancels, which posts FAIL.
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation tags the result with id, as success does, so listeners
        // matching on id also see a cancelled run.
        eventBus.post(new PeopleCategoriesResponseWrapper(id, null, JobStatus.FAIL, PersonType.ATTENDEE));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws IOException {
        Response<List<PeopleCategory>> execute = eventApi.getAttendeeCategories(eventId).execute();

        if(!execute.isSuccessful()) {
            // Throwing instead of posting hands the failure to the retry logic.
            throw new NetworkException(execute.code());
        }
        // Stored before posting, so a subscriber that reads preferences while handling the event
        // already sees the new list.
        appPreferences.setAttendeeCategories(execute.body());
        eventBus.post(new PeopleCategoriesResponseWrapper(id, execute.body(), JobStatus.SUCCESS, PersonType.ATTENDEE));
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectAttendeeCategoryGetJob(this);
    }
}
