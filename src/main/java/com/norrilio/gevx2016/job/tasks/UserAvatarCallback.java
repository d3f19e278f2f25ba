/*
 * Handles the avatar upload response for a UserAvatarPostJob by posting on that job's bus. A
 * success posts the updated User in a SUCCESS wrapper. An error parses the error body as JSON into
 * an ErrorResponse and posts it wrapped.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.ErrorResponse;
import com.norrilio.gevx2016.model.ErrorResponseWrapper;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.GsonProvider;

import retrofit2.Response;

import java.io.IOException;

class UserAvatarCallback implements ResponseCallback<User> {

    /**
     * Only the job's eventBus is used; the job must already be injected when a response arrives.
     */
    final UserAvatarPostJob job;

    UserAvatarCallback(UserAvatarPostJob job) {
        this.job = job;
    }

    @Override
    public void onSuccess(User user) {
        // Uses the same trailing 2 as UserAvatarPostJob.onCancel.
        job.eventBus.post(new UserResponseWrapper(user, JobStatus.SUCCESS, 2));
    }

    @Override
    public void onError(Response<User> apiResponse, String message) {
        try {
            // string reads the whole error body once; the JSON is turned into an ErrorResponse by
            // the Gson instance that GsonProvider builds.
            ErrorResponse errorResponse = GsonProvider.createGson().fromJson(apiResponse.errorBody().string(), ErrorResponse.class);
            job.eventBus.post(new ErrorResponseWrapper(errorResponse));
        } catch (IOException e) {
            // If reading the body fails, the stack trace is printed and no event is posted.
            e.printStackTrace();
        }
    }
}
