/*
 * Sends one reaction to a Hello and leaves the result to HelloReactionCallback, which posts it on
 * the bus. onRun builds the reactToHello call from the stored hello id and auth token and hands it
 * to the AuthenticatedCaller. Cancellation posts a FAIL wrapper with no reaction. hello and
 * authToken are plain fields set by the constructor, while bus, api and helloRepository are
 * transient and filled by register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.hello.model.HelloReactionWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;

public class HelloReactionJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;
    transient AuthenticatedCaller helloRepository;

    private String authToken;
    private Hello hello;

    @Override
    protected void onCancel() {
        HelloReactionWrapper wrapper = new HelloReactionWrapper(null, JobStatus.FAIL);
        bus.post(wrapper);
    }

    @Override
    public void onRun() {
        // A null hello throws NullPointerException here, before any call is made.
        Call<HelloReaction> networkCall = api.reactToHello(hello.getId(), authToken);
        // The callback keeps this job so it can reach bus when the result arrives.
        helloRepository.execute(networkCall, new HelloReactionCallback(this));
    }
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        // Retry when the base job allows it, otherwise cancel.
        return (shouldRetry(cause)
                ?
                RetryConstraint.createExponentialBackoff(runCount, 1000L)
                :
                RetryConstraint.CANCEL);
    }
    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onAdded() {

    }

    public HelloReactionJob(Hello hello, String authToken) {
        // Priority 1, tagged HelloReactionJob and gated on network; the chain compiles because
        // addTags and requireNetwork both return the Params.
        super(new Params(1).addTags("HelloReactionJob").requireNetwork());
        this.hello = hello;
        this.authToken = authToken;
    }

}
