/*
 * Base for the queue's jobs. shouldRetry treats a NetworkException as retryable only when its
 * status is outside 400–499, for example 503 but not 404, and treats every other throwable as
 * retryable.
 */
package com.norrilio.gevx2016.job;

import com.norrilio.gevx2016.di.AppComponent;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

/**
 * Base job that decides whether a failed request is retried.
 */
public abstract class BaseJob extends Job {

    public BaseJob(Params params) {
        super(params);
    }

    protected boolean shouldRetry(Throwable error) {
        if (error instanceof NetworkException) {
            return ((NetworkException) error).isRetryable();
        } else {
           return true;
        }
    }

    public void register(AppComponent appComponent) {

    }
}
