/*
 * The server's reply to a set-password request: an error string, a message, and a flag for the
 * sign-up confirmation state, all mutable through setters.
 */
package com.norrilio.gevx2016.aws.model;

import com.norrilio.gevx2016.support.GsonProvider;

public class SetPasswordResponse {
    private String error;
    private String message;
    private boolean signUpConfirmationState;

    public SetPasswordResponse(String error, String message, boolean signUpConfirmationState) {
        this.error = error;
        this.message = message;
        this.signUpConfirmationState = signUpConfirmationState;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSignUpConfirmationState() {
        return signUpConfirmationState;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSignUpConfirmationState(boolean signUpConfirmationState) {
        this.signUpConfirmationState = signUpConfirmationState;
    }

    /**
     * Builds a new Gson on each call through GsonProvider.createGson and serializes this object,
     * so the text depends on that Gson's settings, such as whether null fields are written.
     */
    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this, SetPasswordResponse.class);
    }
}
