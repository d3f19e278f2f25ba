/*
 * Refreshes the session from the stored tokens without any user input. On success the new session
 * replaces the old one, and the headers are reloaded with the Cognito flag set. Every other path,
 * whether a credentials request, MFA, a challenge or an exception, calls onFailure with no reason,
 * and the continuations are left unused.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * Refreshes the stored Cognito session from the user's tokens. When Cognito asks for the
 * password or a challenge instead, the user has to sign in again and the refresh fails.
 */
class SessionHandler implements AuthenticationHandler {

    final AWSUserManager manager;
    final AWSAccountManager.RefreshCallback callback;

    SessionHandler(AWSUserManager manager, AWSAccountManager.RefreshCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        manager.appState.setCognitoSession(userSession);
        // Reloads the headers before the callback, so requests started from onSuccess use the
        // refreshed token.
        manager.authInterceptor.loadAuthHeaders(true);
        callback.onSuccess();
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        // A request for credentials means the tokens could not refresh the session; no password is
        // available here, so the refresh is reported as failed.
        callback.onFailure();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        callback.onFailure();
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        callback.onFailure();
    }

    @Override
    public void onFailure(Exception exception) {
        callback.onFailure();
    }
}
