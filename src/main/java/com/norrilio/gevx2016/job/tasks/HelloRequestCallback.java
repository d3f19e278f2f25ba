/*
 * Turns the result of a HelloRequestJob call into a HelloRequestWrapper on the owner's bus. A
 * success posts the decoded Hello with SUCCESS. An error response posts a Hello parsed from the
 * error body with FAIL.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloRequestWrapper;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.IOException;

import retrofit2.Response;

class HelloRequestCallback implements ResponseCallback<Hello> {
    final HelloRequestJob owner;

    HelloRequestCallback(HelloRequestJob owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Hello hello) {
        HelloRequestWrapper wrapper = new HelloRequestWrapper(hello, JobStatus.SUCCESS);
        this.owner.eventBus.post(wrapper);
    }

    @Override
    public void onError(Response<Hello> response, String s) {
        try {
            // If reading the error body throws an IOException, it is only printed, so nothing is
            // posted for that response.
            String json = response.errorBody().string();
            Hello hello = GsonProvider.createGson().fromJson(json, Hello.class);
            HelloRequestWrapper wrapper = new HelloRequestWrapper(hello, JobStatus.FAIL);
            this.owner.eventBus.post(wrapper);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
