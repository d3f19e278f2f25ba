/*
 * Queued job that sends a hello for a name and key through EventApi.sendHello and reports the
 * outcome as a HelloRequestWrapper on the Otto bus. onRun passes the call, with a
 * HelloRequestCallback, to the injected AuthenticatedCaller, which posts SUCCESS or FAIL depending
 * on the response. If the queue cancels the job, onCancel posts a FAIL wrapper with no Hello.
 * register must fill the injected fields before either of these runs.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloRequestWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;

public class HelloRequestJob extends BaseJob {
    private String requestName;
    private String requestKey;
    /**
     * These fields are transient, so serialization of the job leaves them out and register fills
     * them again.
     */
    @Inject
    transient EventApi api;
    @Inject
    transient Bus eventBus;
    @Inject
    transient AuthenticatedCaller callExecutor;

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel() {
        // task failed
        eventBus.post(new com.norrilio.gevx2016.hello.model.HelloRequestWrapper(null, JobStatus.FAIL));
    }

    @Override
    public void onRun()
    {
        Call<Hello> call = this.api.sendHello(this.requestName, this.requestKey);
        this.callExecutor.execute(call, new HelloRequestCallback(this));
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        // initial delay of 1 second, growing exponentially between attempts
        RetryConstraint retryConstraint = RetryConstraint.CANCEL;
        // Attempt count i with a 1000 ms base gives the growing delay; RetryConstraint.CANCEL otherwise.
        if (shouldRetry(throwable)) {
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectHelloRequestJob(this);
    }

    public HelloRequestJob(String requestName, String requestKey) {
        // Priority 1 with a class-named tag, and the job waits for a network before it runs.
        super(new Params(1).addTags("HelloRequestJob").requireNetwork());
        this.requestName = requestName;
        this.requestKey = requestKey;
    }
}
