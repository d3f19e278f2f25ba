/*
 * Runs on the job queue with priority 1, a class-name tag and a network requirement, but without
 * persistence, so the job lives only in memory. onRun blocks on the user request. On success the
 * user goes into Session2 before the wrapper is posted. A non-success status or IOException is
 * thrown on to shouldReRunOnThrowable, whose CANCEL answer leads onCancel to post a FAIL wrapper
 * with a null user. Both outcomes carry wrapperId, so a subscriber can match an event to the
 * request that caused it.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.session.Session2;

import java.io.IOException;
import com.path.android.jobqueue.Params;

/**
 * Fetches one user by userId, stores it in the Session2, and posts a wrapper tagged with
 * wrapperId.
 */
public class UserGetJob extends BaseJob {
    private String userId;
    private String wrapperId;

    transient Session2 userCache;
    transient EventApi apiService;
    transient com.squareup.otto.Bus eventBus;

    public UserGetJob(String userId, String wrapperId) {
        // Each Params builder call returns the Params, so the chain configures it inline and
        // leaves out persist().
        super(new Params(1).addTags("UserGetJob").requireNetwork());
        this.userId = userId;
        this.wrapperId = wrapperId;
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
        UserResponseWrapper responseWrapper = new UserResponseWrapper(null, JobStatus.FAIL, 1);
        // Setting the id on the FAIL wrapper lets the subscriber that issued this request
        // recognise its failure.
        responseWrapper.setId(wrapperId);
        eventBus.post(responseWrapper);
    }

    @Override
    public void onRun() throws IOException {
        retrofit2.Response<User> response = apiService.getUser(userId).execute();
        if (response.isSuccessful()) {
            User user = response.body();
            UserResponseWrapper responseWrapper = new UserResponseWrapper(user, JobStatus.SUCCESS, 1);
            responseWrapper.setId(wrapperId);
            // Caching before posting means a subscriber that reads Session2 when the event arrives
            // already sees this user.
            userCache.setUser(user);
            eventBus.post(responseWrapper);
        } else {
            // Thrown rather than posted, so a FAIL event only appears once the queue cancels the
            // job.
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
}
