/*
 * Fetches one person by id and posts a PersonResult tagged with the caller's channelId. A
 * successful call also updates Session2 when the fetched person is the current user: it marks the
 * session ready with the person's tester flag, then stores the person, and only after that posts
 * SUCCESS. A non-2xx status throws NetworkException for the retry check. A cancel posts FAIL with
 * a null person. The job is persisted and needs network.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.wrapper.PersonResult;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Person;
import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class PersonFetchJob extends BaseJob {
    @Inject
    transient EventApi apiService;

    @Inject transient Bus bus;
    @Inject transient Session2 personCache;

    /**
     * Never sent in the request; it is only echoed into every PersonResult, including the FAIL one
     * from onCancel.
     */
    private String channelId;
    private String personId;

    public PersonFetchJob(String channelId, String personId) {
        // Tagged "Speakers", so a queue action by that tag reaches this job.
        super(new Params(1).addTags("Speakers").requireNetwork().persist());
        this.channelId = channelId;
        this.personId = personId;
    }

    @Override protected void onCancel() {
        bus.post(new PersonResult(channelId, null, JobStatus.FAIL));
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        Response<Person> response = apiService.getPerson(personId).execute();
        if (response.isSuccessful()) {
            Person person = response.body();
            // A null body skips the session update but still posts SUCCESS with a null person. A
            // person who is not the current user is posted without touching the session.
            if (person != null && personCache.isCurrentUser(person.id)) {
                // Runs before setPerson, so the ready flag is already set when the person is
                // stored.
                personCache.setReady(person.isTester);
                personCache.setPerson(person);
            }
            bus.post(new PersonResult(channelId, person, JobStatus.SUCCESS));
        } else {
            throw new NetworkException(response.code());
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {}

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectPersonFetchJob(this);
    }
}
