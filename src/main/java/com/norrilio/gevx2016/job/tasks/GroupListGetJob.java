/*
 * Loads the child groups of parentId through EventApi and posts them on the Otto bus as a
 * GroupListResult. requestTag is passed to the API call and is echoed in both the SUCCESS and FAIL
 * results, so a subscriber can tell which request a result answers. A non-2xx reply throws
 * NetworkException. shouldReRunOnThrowable then backs off or cancels, and cancelling posts a null
 * list with FAIL. Nothing is cached.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.wrapper.GroupListResult;

import java.io.IOException;
import java.util.List;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class GroupListGetJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;

    private String parentId;
    /**
     * Serves two purposes: it is an argument to getSessionGroups and it is the label on every
     * result this job posts.
     */
    private String requestTag;

    public GroupListGetJob(String parentId, String requestTag) {
        super(new Params(1).addTags("GroupListGetJob").requireNetwork());
        this.parentId = parentId;
        this.requestTag = requestTag;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The backoff base is 1000 ms, scaled by runCount. Any throwable that shouldRetry rejects
        // cancels the job, and the queue then calls onCancel.
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    /**
     * Failure posts a GroupListResult with the request tag, like the one sent on success.
     */
    @Override
    protected void onCancel() {
        bus.post(new GroupListResult(null, requestTag, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        Response<List<Group>> sessionsResponse = api.getSessionGroups(parentId, requestTag).execute();
        if (sessionsResponse.isSuccessful()) {
            List<Group> groups = sessionsResponse.body();
            bus.post(new GroupListResult(groups, requestTag, JobStatus.SUCCESS));
        } else {
            // Throwing routes HTTP failures through the same retry decision as an IOException from
            // execute().
            throw new NetworkException(sessionsResponse.code());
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
