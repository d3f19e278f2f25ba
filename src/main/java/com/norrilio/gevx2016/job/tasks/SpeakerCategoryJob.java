/*
 * Downloads the speaker categories of an event, stores them in AppPreferences, and posts them on
 * the bus as a PeopleCategoriesResponseWrapper tagged with the user id and the SPEAKER person
 * type. onRun runs the request synchronously. A non-successful response becomes a NetworkException
 * that feeds the retry decision in shouldReRunOnThrowable. If the job is cancelled, onCancel posts
 * the same wrapper type with no categories and FAIL.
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
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SpeakerCategoryJob extends BaseJob{
    private String userId;
    private String eventId;
    @Inject transient EventApi api;
    @Inject transient Bus eventBus;
    @Inject transient DataManager sessionCache;
    @Inject transient AppPreferences dataStore;


    public SpeakerCategoryJob(String user_id, String eventId){
        super(createParams());
        userId = user_id;
        this.eventId = eventId;
    }

    private static Params createParams() {
        // Priority 1 with this job's tag, and the job requires a network; it does not call
        // persist, so it is not marked persistent.
        final int networkPriority = 1;
        final Params params = new Params(networkPriority);
        params.addTags("SpeakerCategoryGetJob");
        params.requireNetwork();
        return params;
    }


    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        // task failed
        PeopleCategoriesResponseWrapper wrapper = new PeopleCategoriesResponseWrapper(userId, null, JobStatus.FAIL, PeopleRepository2.PersonType.SPEAKER);
        eventBus.post(wrapper);
    }

    @Override
    public void onRun() throws IOException {
        // execute blocks this worker thread, and an IOException from it leaves onRun before
        // anything is stored or posted.
        Response<List<PeopleCategory>> response = api.getSpeakerCategories(this.eventId).execute();

        if (!response.isSuccessful()) {
            throw new NetworkException(response.code());
        }
        // The categories are stored before they are posted, so a listener that reads
        // AppPreferences when the event arrives sees the new categories.
        dataStore.setCategories(response.body());
        // The body is read a second time; Retrofit returns the same decoded object, so the stored
        // list and the posted list are the same instance.
        PeopleCategoriesResponseWrapper wrapperObject = new PeopleCategoriesResponseWrapper(userId, response.body(), JobStatus.SUCCESS, PeopleRepository2.PersonType.SPEAKER);
        eventBus.post(wrapperObject);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        // initial delay of 1 second, growing exponentially between attempts
        RetryConstraint retryConstraint = RetryConstraint.CANCEL;
        if (shouldRetry(throwable)) {
            // The attempt count is passed as i with a 1000 ms base, so the delay grows with each
            // attempt; RetryConstraint.CANCEL is used when shouldRetry refuses.
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectSpeakerCategoryJob(this);
    }
}
