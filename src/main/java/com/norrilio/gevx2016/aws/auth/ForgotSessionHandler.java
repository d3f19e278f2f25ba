/*
 * Signs in with a fixed user id and password. On success it stores the session, reloads the auth
 * headers with the Cognito flag set, logs LOGIN, tells the account listeners and then the caller's
 * callback. When the SDK asks for credentials, it supplies the stored pair and continues the same
 * request. Every failing path, including MFA and custom challenges, goes through fail, which logs
 * the failure and reports the login-failed title with a message.
 */
package com.norrilio.gevx2016.aws.auth;

import com.actigage.actigage_events.R;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.LogStatus;

import java.util.ArrayList;

/**
 * Signs the user in with the password: the session is stored, the request headers take its token
 * and the account listeners hear of the change. Challenges this app has no screen for (MFA,
 * custom) end the sign-in as failed.
 */
class ForgotSessionHandler implements AuthenticationHandler {

    final AWSUserManager manager;
    /**
     * Used in place of the id the SDK passes to getAuthenticationDetails.
     */
    final String userId;
    final AWSAccountManager.ActionCallback callback;
    final String password;

    ForgotSessionHandler(AWSUserManager manager, String userId, AWSAccountManager.ActionCallback callback, String password) {
        this.manager = manager;
        this.userId = userId;
        this.callback = callback;
        this.password = password;
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        // Stores the session and headers before the listeners and callback run, so any request
        // they start already carries the new token.
        manager.appState.setCognitoSession(userSession);
        manager.authInterceptor.loadAuthHeaders(true);
        manager.sendUserLog(AWSLogAction.LOGIN, LogStatus.SUCCESS, "");
        for (AWSAccountManager.AccountListener listener : new ArrayList<>(manager.profileListeners)) {
            listener.onAccountStateChanged();
        }
        callback.onSuccess();
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        // Ignores the SDK's userId argument; no validation data is sent, hence null.
        authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(this.userId, password, null));
        // Without continueTask the SDK would wait and the sign-in would never finish.
        authenticationContinuation.continueTask();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        fail("Multi-factor sign-in is not supported.");
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        // The challenge name itself becomes the message shown to the user.
        fail(continuation.getChallengeName());
    }

    @Override
    public void onFailure(Exception exception) {
        fail(manager.getErrorMessage(exception));
    }

    /**
     * Logs the failure and reports it with the login-failed title, for exceptions and unsupported
     * challenges alike.
     */
    private void fail(String message) {
        manager.sendUserLog(AWSLogAction.LOGIN, LogStatus.FAIL, message);
        callback.onFailure(manager.resources.getString(R.string.dialog_title_login_failed), message);
    }
}
