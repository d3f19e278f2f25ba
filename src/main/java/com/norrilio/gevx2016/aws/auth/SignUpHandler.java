/*
 * Receives the Cognito sign-up result, logs SIGN_UP as success or failure, and passes either the
 * confirmed flag or a readable error to the caller.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.LogStatus;

/**
 * Logs the sign-up and tells the caller whether Cognito already confirmed the user.
 */
class SignUpHandler implements com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler {

    final AWSUserManager manager;
    final AWSAccountManager.SignUpResultCallback callback;

    SignUpHandler(AWSUserManager manager, AWSAccountManager.SignUpResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CognitoUser user, SignUpResult signUpResult) {
        manager.sendUserLog(AWSLogAction.SIGN_UP, LogStatus.SUCCESS, "");
        // getUserConfirmed is a Boolean that may be null; Boolean.TRUE.equals maps both null and
        // false to false.
        callback.onSuccess(Boolean.TRUE.equals(signUpResult.getUserConfirmed()));
    }

    @Override
    public void onFailure(Exception exception) {
        String message = manager.getErrorMessage(exception);
        manager.sendUserLog(AWSLogAction.SIGN_UP, LogStatus.FAIL, message);
        callback.onFailure(message);
    }
}
