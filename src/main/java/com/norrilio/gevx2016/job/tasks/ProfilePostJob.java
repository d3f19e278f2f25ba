/*
 * Sends an updated User for a userId through the AuthenticatedCaller, with ProfilePostCallback
 * posting the outcome on the Otto bus. onRun only hands the updateUser call and its callback to
 * the caller and throws nothing itself. Response results therefore reach subscribers through the
 * callback, and the retry and cancel paths apply only to throwables escaping that hand-off.
 * Cancellation posts a FAIL UserResponseWrapper with a null user.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

public class ProfilePostJob extends BaseJob {
    /**
     * userId and user are not transient, so they go with the job when it is persisted; the
     * injected collaborators below do not.
     */
    private String userId;
    private User user;

    transient com.squareup.otto.Bus eventBus;
    transient EventApi apiService;
    transient AuthenticatedCaller profileUpdater;
    transient AWSAccountManager awsClient;

    public ProfilePostJob(String userId, User user) {
        super(createParams("ProfilePostJob"));
        this.userId = userId;
        this.user = user;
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
        // A null user with FAIL, the shape subscribers receive when the queue gives up on the job.
        UserResponseWrapper responseWrapper = new UserResponseWrapper(null, JobStatus.FAIL, 1);
        eventBus.post(responseWrapper);
    }

    @Override
    public void onRun() {
        // Passing this lets the callback post through the job's injected eventBus.
        profileUpdater.enqueue(
                apiService.updateUser(userId, user), new ProfilePostCallback(this));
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
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }
}
