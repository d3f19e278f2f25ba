/*
 * Fetches the people of one role for an event, sorts them and posts a PeopleListResult tagged with
 * ownerId and personType on the bus. Unlike the other grouped jobs in this package, it is not
 * persisted. An unsuccessful status posts FAIL right away and then throws NetworkException. If a
 * 4xx status then cancels the job, onCancel posts a second FAIL.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2.PersonType;
import com.norrilio.gevx2016.wrapper.PeopleListResult;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Loads attendees or speakers from the server and posts the sorted list on the bus.
 */
public class PeopleGetJob extends BaseJob {

    /**
     * Not used in the request itself; it is echoed in every posted result.
     */
    private final String ownerId;
    private String eventId;

    transient AppPreferences settings;

    transient EventApi api;

    transient Bus bus;

    transient UIConfigManager sortConfig;

    private PersonType personType;


    public PeopleGetJob(String ownerId, String eventId, PersonType personType) {
        super(createParams("PeopleGetJob"));
        this.ownerId = ownerId;
        this.eventId = eventId;
        this.personType = personType;
    }

    private static Params createParams(String groupId) {
        Params params = new Params(1);
        params.groupBy(groupId);
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        if (shouldRetry(cause)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        bus.post(new PeopleListResult(ownerId, null, JobStatus.FAIL, personType));
    }

    @Override
    public void onRun() throws IOException{
        // Any personType other than ATTENDEE, ALL included, requests the speaker role.
        String personRole = personType == PersonType.ATTENDEE ? "attendee" : "speaker";
        Call<List<Person>> call = api.getPeopleByRole(eventId, personRole);
        Response<List<Person>> response = call.execute();
        if (!response.isSuccessful()) {
            bus.post(new PeopleListResult(ownerId, null, JobStatus.FAIL, personType));
            throw new NetworkException(response.code());
        }
        // Sort the list properly based on the requested person type.
        List<Person> people = response.body();
        // Sorts in place with a comparator built from the sort config, the list size and the
        // person type. A null body throws NullPointerException at people.size().
        Collections.sort(people, PersonHelper.createComparator(sortConfig, people.size(), personType));
        bus.post(new PeopleListResult(ownerId, people, JobStatus.SUCCESS, personType));
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.inject(this);
    }

}
