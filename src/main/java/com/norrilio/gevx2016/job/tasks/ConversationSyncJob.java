/*
 * Queues a bookmark request for one recipient through the injected AuthenticatedCaller, with a
 * BookmarksCallback that holds this job. onRun only enqueues the call and returns. The job needs
 * network and carries a tag rather than a group. It is not persisted. A cancelled job posts a FAIL
 * BookmarkListResult whose other two fields are null.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.wrapper.BookmarkListResult;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

/**
 * Fetches the bookmarks of a recipient through the authenticated caller.
 */
public class ConversationSyncJob extends BaseJob {
    private String recipientId;
    String title;

    transient Bus bus;

    transient EventApi api;

    transient AuthenticatedCaller repo;

    public ConversationSyncJob(String recipientId) {
        super(new Params(1).addTags("ConversationSyncJob").requireNetwork());
        this.recipientId = recipientId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        repo.enqueue(api.getBookmarks(recipientId),
                new BookmarksCallback(this));

    }

    @Override
    protected void onCancel() {
        bus.post(new BookmarkListResult(null, null, JobStatus.FAIL));
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        if (shouldRetry(cause)) {
            // Backoff here starts from a 500 ms base, half the base the other jobs in this package
            // use.
            return RetryConstraint.createExponentialBackoff(runCount, 500);
        }
        return RetryConstraint.CANCEL;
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
