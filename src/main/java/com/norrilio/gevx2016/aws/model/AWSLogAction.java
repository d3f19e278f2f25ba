/*
 * Gives each logged user action a label string, read through getLogAction; for example,
 * RESEND_VERIFICATION_CODE gives "ResendVerificationCode".
 */
package com.norrilio.gevx2016.aws.model;

public enum AWSLogAction {
    LOGIN("Login"),
    SIGN_UP("Signup"),
    SIGN_OUT("Signout"),
    VERIFY_EMAIL("VerifyEmail"),
    FORGOT_PASSWORD("ForgotPassword"),
    RESET_PASSWORD("ResetPassword"),
    RESEND_VERIFICATION_CODE("ResendVerificationCode"),
    SHARE_PHOTO("SharePhoto");

    /**
     * Set once by the constructor, and no setter exists, so each constant keeps its label.
     */
    private String logAction;

    AWSLogAction(String logAction) {

        this.logAction = logAction;
    }

    public  String getLogAction() {
        return logAction;
    }
}
