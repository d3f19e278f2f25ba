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
import com.norrilio.gevx2016.people.type.PeopleType;

import d.f.a.a.i_2;
import d.f.a.a.k_2;
import d.g.a.d_2;
import l.Response;

import java.io.IOException;
import java.util.List;

/**
 * Loads attendee categories for eventId, stores them in preferences, and posts them tagged with
 * the caller's id.
 */
public class AttendeeCategoryGetJob extends BaseJob {

    transient EventApi eventApi;
    transient d_2 eventBus;
    transient DataManager dataManager;
	transient AppPreferences appPreferences;

    private String id;
	private String eventId;

    public AttendeeCategoryGetJob(String id, String eventId) {
        super(createParams());
        this.id = id;
		this.eventId = eventId;
    }

    private static i_2 createParams() {
        i_2 params = new i_2(1);
        params.a("AttendeeCategoryGetJob");
        params.g();
        return params;
    }

    @Override
    protected int getRetryLimit() {
        return 1;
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
        // Cancellation tags the result with eventId, while success tags it with id, so listeners
        // matching on id may miss a cancelled run.
        eventBus.a(new PeopleCategoriesResponseWrapper(eventId, null, JobStatus.FAIL, PeopleType.ATTENDEE));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws IOException {
        Response<List<PeopleCategory>> execute = eventApi.getAttendeeCategories(eventId).execute();

        // Throwing hands the failure to shouldReRunOnThrowable, which either retries or cancels;
        // nothing is posted here directly.
        if(!execute.isSuccessful()) {
            throw new NetworkException(execute.b());
        }
        // The body is stored before the event is posted, so receivers can read the saved
        // categories from preferences.
        appPreferences.setAttendeeCategories(execute.body());
        eventBus.a(new PeopleCategoriesResponseWrapper(id, execute.body(), JobStatus.SUCCESS, PeopleType.ATTENDEE));
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.injectAttendeeCategoryGetJob(this);
    }
}
