/*
 * Receives Cognito's answer to the sign-up confirmation and reports it twice: first as a
 * VERIFY_EMAIL user log through the manager, then to the caller's VoidCallback. On failure the
 * manager turns the exception into one message, which becomes both the log's reason and the
 * callback's text.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.LogStatus;

/**
 * Result of confirming the sign-up with the emailed code.
 */
class VerifyHandler implements GenericHandler {

    final AWSUserManager manager;
    final AWSAccountManager.VoidCallback callback;

    VerifyHandler(AWSUserManager manager, AWSAccountManager.VoidCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        manager.sendUserLog(AWSLogAction.VERIFY_EMAIL, LogStatus.SUCCESS, "");
        callback.onSuccess();
    }

    @Override
    public void onFailure(Exception exception) {
        String message = manager.getErrorMessage(exception);
        manager.sendUserLog(AWSLogAction.VERIFY_EMAIL, LogStatus.FAIL, message);
        callback.onFailure(message);
    }
}
