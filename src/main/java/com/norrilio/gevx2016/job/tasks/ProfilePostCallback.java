/*
 * Receives the outcome of a profile update and reports it on the owning ProfilePostJob's event
 * bus. A returned User is posted as a SUCCESS UserResponseWrapper. An error response has its body
 * parsed with Gson into an ErrorResponse and posted as an ErrorResponseWrapper.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.ErrorResponse;
import com.norrilio.gevx2016.model.ErrorResponseWrapper;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.IOException;

class ProfilePostCallback implements ResponseCallback<User> {

    /**
     * The job must already be injected, since both callbacks post through its package-private
     * eventBus field.
     */
    final ProfilePostJob profileJob;

    ProfilePostCallback(ProfilePostJob profileJob) {
        this.profileJob = profileJob;
    }

    @Override
    public void onSuccess(User user) {
        UserResponseWrapper responseWrapper = new UserResponseWrapper(user, JobStatus.SUCCESS, 1);
        profileJob.eventBus.post(responseWrapper);
    }

    @Override
    public void onError(retrofit2.Response<User> response, String token) {
        try {
            // errorBody().string() reads the raw error JSON, which is then mapped onto
            // ErrorResponse by the shared Gson setup.
            ErrorResponse errorResponse = GsonProvider.createGson().fromJson(response.errorBody().string(),
                    ErrorResponse.class);
            ErrorResponseWrapper responseWrapper = new ErrorResponseWrapper(errorResponse);
            profileJob.eventBus.post(responseWrapper);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
