/*
 * Logs the outcome of resending the sign-up code, then passes the delivery details or a readable
 * error message to the caller.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.LogStatus;

/**
 * Result of sending the sign-up code again.
 */
class ResendCodeHandler implements VerificationHandler {

    final AWSUserManager manager;
    final AWSAccountManager.CodeDeliveryCallback<CognitoUserCodeDeliveryDetails> callback;

    ResendCodeHandler(AWSUserManager manager, AWSAccountManager.CodeDeliveryCallback<CognitoUserCodeDeliveryDetails> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
        manager.sendUserLog(AWSLogAction.RESEND_VERIFICATION_CODE, LogStatus.SUCCESS, "");
        callback.onSuccess(verificationCodeDeliveryMedium);
    }

    @Override
    public void onFailure(Exception exception) {
        // Converts the exception to text once, so the log entry and the callback carry the same
        // message.
        String message = manager.getErrorMessage(exception);
        manager.sendUserLog(AWSLogAction.RESEND_VERIFICATION_CODE, LogStatus.FAIL, message);
        callback.onFailure(message);
    }
}
