/*
 * Chains the sign-in after a password reset to the profile request. onSuccess logs LOGIN and asks
 * the activity's accountManager for the profile. A failure of either the sign-in or the profile
 * load ends in activity.onFailure with a title and message. onUserLoaded runs only after both
 * steps succeed.
 */
package com.norrilio.gevx2016.aws;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.model.User;

/**
 * Sign-in with the new password after a reset: the user's profile is loaded next, and a failure
 * is shown like any other on the screen.
 */
class PasswordResetCallback implements AWSAccountManager.ActionCallback {
    final AWSForgotPasswordActivity activity;

    PasswordResetCallback(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.logAction(AWSLogAction.LOGIN);
        activity.accountManager.getUserProfile(new AWSAccountManager.UserCallback<User>() {
            @Override
            public void onSuccess(User result) {
                activity.onUserLoaded(result);
            }

            @Override
            public void onFailure(String title, String message) {
                activity.onFailure(title, message);
            }
        });
    }

    @Override
    public void onFailure(String title, String message) {
        activity.onFailure(title, message);
    }
}
