package com.norrilio.gevx2016.aws.auth;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.UserResponseWrapper;

/**
 * Runs on the main executor with a profile response, invoking and then removing the callback
 * stored under the response id.
 */
class UserProfileResponseTask implements Runnable {

    final AWSUserManager manager;
    final UserResponseWrapper response;

    UserProfileResponseTask(AWSUserManager manager, UserResponseWrapper response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        // A response for an id with no pending callback is ignored.
        if (!manager.userProfileCallbacks.containsKey(response.getId())) {
            return;
        }

        AWSAccountManager.UserCallback callback = manager.userProfileCallbacks.get(response.getId());
        if (ValidationUtils.isNull(callback)) {
            return;
        }
        if (response.getResponseStatus() == JobStatus.SUCCESS) {
            callback.onSuccess(response.getUser());
        } else {
            // The failure ignores any error in the response and always passes the fixed
            // login-failed dialog title and message strings.
            callback.onFailure(manager.resources.getString(R.string.dialog_title_login_failed),
                    manager.resources.getString(R.string.dialog_message_login_failed));

        }
        manager.userProfileCallbacks.remove(response.getId());
    }
}
