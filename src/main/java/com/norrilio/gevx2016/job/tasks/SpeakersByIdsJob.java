/*
 * Fetches the Person for each id in groupIds, one blocking call per id in list order, and posts
 * them with requestId as a SpeakersFromGroupIdsReceived on the bus. Any non-2xx reply throws
 * NetworkException, discards the persons already fetched and hands the failure to
 * shouldReRunOnThrowable. onCancel posts a GroupResponseWrapper with FAIL. api and bus are
 * transient and set by register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.SpeakersFromGroupIdsReceived;
import com.norrilio.gevx2016.wrapper.GroupResponseWrapper;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeakersByIdsJob extends BaseJob {
    private String requestId;
    private List<String> groupIds;

    transient EventApi api;
    transient Bus bus;

    /**
     * Returns an empty list, never null, when ids is null or empty, and a duplicated id is fetched
     * once per occurrence. For example, ids [a, b, c] with b answering 404 throws
     * NetworkException(404), and c is never requested.
     */
    public List<Person> fetchPersons(List<String> ids) throws IOException {
        List<Person> personList = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids) {
                Call<Person> networkCall = this.api.getPerson(id);
                Response<Person> response = networkCall.execute();
                if(response.isSuccessful()) {
                    personList.add(response.body());
                } else {
                    throw new NetworkException(response.code());
                }
            }
        }
        return personList;
    }
    @Override
    protected void onCancel() {
        GroupResponseWrapper wrapper = new GroupResponseWrapper(null, JobStatus.FAIL);
        bus.post(wrapper);
    }

    @Override
    public void onRun() throws IOException {
        List<Person> persons = fetchPersons(this.groupIds);
        // An empty result, as for null or empty groupIds, posts nothing at all.
        if (persons != null && !persons.isEmpty()) {
            SpeakersFromGroupIdsReceived groupWrapper = new SpeakersFromGroupIdsReceived(persons, requestId, JobStatus.SUCCESS);
            bus.post(groupWrapper);
        }
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    public SpeakersByIdsJob(String requestId, List<String> groupIds) {
        super(new Params(1).addTags("SpeakersByIdsJob").requireNetwork());
        this.requestId = requestId;
        this.groupIds = groupIds;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        // Retry when the base job allows it, otherwise cancel.
        return (shouldRetry(cause)
            ?
            RetryConstraint.createExponentialBackoff(runCount, 1000L)
            :
            RetryConstraint.CANCEL);
    }
    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
