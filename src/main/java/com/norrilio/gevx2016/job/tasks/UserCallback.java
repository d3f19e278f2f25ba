/*
 * Receives the outcome of a User request on behalf of a UserProfileJob. On success, it hands the
 * User to a UserSaveTask that runs on the owner's cognitoClient network executor. On failure, it
 * posts a FAIL UserResponseWrapper, tagged with the owner's userId, on the owner's eventBus.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.job.JobStatus;

import retrofit2.Response;

class UserCallback implements ResponseCallback<User> {

    final UserProfileJob owner;

    UserCallback(UserProfileJob owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(final User result) {
        // Saving is queued on the executor instead of being done inside this callback.
        owner.cognitoClient.networkExecutor().execute(new UserSaveTask(this, result));

    }

    @Override
    public void onError(Response<User> response, String cause) {
        UserResponseWrapper userResponseWrapper = new UserResponseWrapper(null, JobStatus.FAIL, 1);
        // The wrapper carries no user, so the id is what tells subscribers which user's request
        // failed.
        userResponseWrapper.setId(owner.userId);
        owner.eventBus.post(userResponseWrapper);

    }
}
