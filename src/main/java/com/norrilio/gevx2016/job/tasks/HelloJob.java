/*
 * Queued job that asks EventApi for the hellos of one id and reports the outcome on the Otto bus
 * as a HelloResponseWrapper. onRun hands the call to the injected AuthenticatedCaller together
 * with a HelloCallback, which posts SUCCESS with the list. When the queue gives up, onCancel posts
 * an empty wrapper marked FAIL. register fills the three injected fields, so it must run before
 * onRun or onCancel touch them.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloResponseWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import java.util.List;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;

public class HelloJob extends BaseJob {
    private String helloId;
    /**
     * The injected collaborators are transient, so Java serialization of the job skips them and
     * register supplies them again.
     */
    @Inject
    transient EventApi api;
    @Inject transient Bus eventBus;
    @Inject
    transient AuthenticatedCaller callExecutor;

    public HelloJob(String helloId) {
        // Priority 1, tagged so the queue can look up these jobs by tag, and held back until a
        // network is available.
        super(new Params(1).addTags("HelloJob").requireNetwork());
        this.helloId = helloId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel() {
        // task failed
        HelloResponseWrapper wrapper = new HelloResponseWrapper();
        wrapper.setResponseStatus(JobStatus.FAIL);
        eventBus.post(wrapper);
    }

    @Override
    public void onRun()
    {
        Call<List<Hello>> call = this.api.getMyHellos(helloId);
        this.callExecutor.execute(call, new HelloCallback(this));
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
            // Attempt count i with a 1000 ms base gives the growing delay; RetryConstraint.CANCEL otherwise.
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectHelloJob(this);
    }
}
