/*
 * Receives the forgot-password steps and reports each one to every registered account listener
 * instead of to a single caller. Sending the code stores the continuation on the manager, and
 * success clears it again. Each outcome is logged before the listeners hear it.
 */
package com.norrilio.gevx2016.aws.auth;

import com.actigage.actigage_events.R;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.LogStatus;

import java.util.ArrayList;

/**
 * Forgot-password flow: once the reset code is sent the continuation is kept for
 * confirmForgotPassword, and every step is reported to the account listeners.
 */
class ForgotPasswordHandler implements com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler {

    final AWSUserManager manager;

    ForgotPasswordHandler(AWSUserManager manager) {
        this.manager = manager;
    }

    @Override
    public void getResetCode(ForgotPasswordContinuation continuation) {
        // Kept on the manager so that a later confirmForgotPassword can continue this same
        // request.
        manager.forgotPasswordContinuation = continuation;
        manager.sendUserLog(AWSLogAction.FORGOT_PASSWORD, LogStatus.SUCCESS, "");
        // Iterates over a copy, so a listener that removes itself while handling the event cannot
        // cause a ConcurrentModificationException.
        for (AWSAccountManager.AccountListener listener : new ArrayList<>(manager.profileListeners)) {
            listener.onPasswordRequired();
        }
    }

    @Override
    public void onSuccess() {
        manager.forgotPasswordContinuation = null;
        manager.sendUserLog(AWSLogAction.RESET_PASSWORD, LogStatus.SUCCESS, "");
        for (AWSAccountManager.AccountListener listener : new ArrayList<>(manager.profileListeners)) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The readable message feeds both the log entry and the dialog text; the title always uses
        // the login-failed string.
        String message = manager.getErrorMessage(exception);
        manager.sendUserLog(AWSLogAction.RESET_PASSWORD, LogStatus.FAIL, message);
        String title = manager.resources.getString(R.string.dialog_title_login_failed);
        for (AWSAccountManager.AccountListener listener : new ArrayList<>(manager.profileListeners)) {
            listener.onError(title, message);
        }
    }
}
