/*
 * Turns the outcome of a reaction call into a HelloReactionWrapper posted on the owning job's bus.
 * Success posts SUCCESS with the body. An error posts FAIL with the error body parsed as a
 * HelloReaction.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.hello.model.HelloReactionWrapper;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.GsonProvider;
import retrofit2.Response;

import java.io.IOException;

class HelloReactionCallback implements ResponseCallback<HelloReaction> {

    /**
     * The job's bus is read each time a callback fires, so the job must already be injected.
     */
    final HelloReactionJob job;

    HelloReactionCallback(HelloReactionJob job) {
        this.job = job;
    }

    @Override
    public void onSuccess(HelloReaction response) {
        HelloReactionWrapper wrapper = new HelloReactionWrapper(response, JobStatus.SUCCESS);
        job.bus.post(wrapper);
    }

    @Override
    public void onError(Response<HelloReaction> errorResponse, String display) {
        try {
            // Parse the error body into a reaction and report it as failed
            String errorBody = errorResponse.errorBody().string();
            HelloReaction response = GsonProvider.createGson().fromJson(errorBody, HelloReaction.class);
            HelloReactionWrapper wrapper = new HelloReactionWrapper(response, JobStatus.FAIL);
            job.bus.post(wrapper);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
