/*
 * Relays the result of a HelloJob network call back through the owning job: a successful list is
 * wrapped with SUCCESS and posted on the owner's bus, while an error response becomes a
 * NetworkException.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloResponseWrapper;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.util.List;

import retrofit2.Response;

class HelloCallback implements ResponseCallback<List<Hello>> {
    /**
     * The owner's injected eventBus is read on each success, so the job must be registered before
     * a callback fires.
     */
    final HelloJob owner;

    HelloCallback(HelloJob owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {
        HelloResponseWrapper wrapper = new HelloResponseWrapper(hellos, JobStatus.SUCCESS);
        this.owner.eventBus.post(wrapper);
    }

    @Override
    public void onError(Response<List<Hello>> response, String s) {
        // Only the HTTP status code of the failed response is kept, and the string argument is
        // ignored.
        throw new NetworkException(response.code());
    }
}
