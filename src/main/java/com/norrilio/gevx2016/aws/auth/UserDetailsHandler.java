/*
 * Relays the Cognito user details, or the exception, to the caller unchanged.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;

/**
 * Hands the Cognito user's details, or the failure, to the caller.
 */
class UserDetailsHandler implements GetDetailsHandler {

    final AWSUserManager manager;
    final AWSAccountManager.AuthCallback<CognitoUserDetails> callback;

    UserDetailsHandler(AWSUserManager manager, AWSAccountManager.AuthCallback<CognitoUserDetails> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CognitoUserDetails cognitoUserDetails) {
        callback.onSuccess(cognitoUserDetails);
    }

    @Override
    public void onFailure(Exception exception) {
        // Passes the raw exception on, with no log entry and no message conversion, unlike the
        // other handlers.
        callback.onFailure(exception);
    }
}
