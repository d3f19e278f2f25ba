/*
 * Uploads the image file at a local path as a user's avatar through the authenticated caller.
 * register injects the bus, API and caller. onRun builds a file request body and passes the upload
 * call with a UserAvatarCallback bound to this job to requestManager.enqueue, and that callback
 * posts the outcome. A cancel posts a FAIL UserResponseWrapper with no user, using the same 2 as
 * the success path.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

public class UserAvatarPostJob extends BaseJob {

    transient Bus eventBus;

    transient EventApi apiService;

    transient AuthenticatedCaller requestManager;

    /**
     * userId and avatarPath are not transient, so they survive persistence and a restored job
     * uploads the same file for the same user.
     */
    private String userId;

    private String avatarPath;

    public UserAvatarPostJob(String id, String path) {
        super(params("UserAvatarPostJob"));
        userId = id;
        avatarPath = path;
    }

    private static Params params(String id) {
        Params params = new Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // Backoff starts at 1000 ms and doubles per run; a throwable that BaseJob.shouldRetry
            // rejects leads to onCancel.
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        eventBus.post(new UserResponseWrapper(null, JobStatus.FAIL, 2));
    }

    @Override
    public void onRun() {
        // An OkHttp file body reads the file while the request is written, so the file at
        // avatarPath must still exist when the upload is sent.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new File(avatarPath));
        // The callback gets this job so it can reach eventBus when the response comes back.
        requestManager.enqueue(apiService.uploadAvatar(userId, body), new UserAvatarCallback(this));
    }

    @Override
    protected int getRetryLimit() {
        // Allows one run, after which the queue cancels the job.
        return 1;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
