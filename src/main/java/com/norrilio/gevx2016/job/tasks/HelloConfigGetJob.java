/*
 * Downloads one HelloConfig by id through EventApi and posts the bare HelloConfig object on the
 * Otto bus, where subscribers are matched by its type. It is marked persistent, so a queued fetch
 * is stored and can run after a restart. Its transient bus, api and configStore fields are not
 * kept in that case and must be injected again through register before onRun. A non-2xx reply
 * throws NetworkException, which shouldReRunOnThrowable backs off or cancels.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import java.io.IOException;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class HelloConfigGetJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;
    transient AuthenticatedCaller configStore;

    /**
     * The only non-transient field, so the id is what a persisted job keeps.
     */
    private String configId;

    public HelloConfigGetJob(String id) {
        super(createParams());

        this.configId = id;
    }

    private static Params createParams() {
        Params params = new Params(1);

        params.addTags("HelloConfigGetJob");
        // persist() stores the job in the queue's persistent store. Transient fields are dropped
        // there, which is why register re-injects them.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected void onCancel() {
        bus.post(null);
    }

    @Override
    public void onRun() throws IOException {
        Response<HelloConfig> response = api.getHelloConfig(configId).execute();
        if (response.isSuccessful()) {
            HelloConfig helloConfig = response.body();
            bus.post(helloConfig);
        } else {
            // The HTTP code is carried in the exception to shouldReRunOnThrowable.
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
