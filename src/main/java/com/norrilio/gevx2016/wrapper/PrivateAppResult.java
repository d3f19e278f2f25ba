/*
 * Reports the outcome of a private-app step as a PrivateAppStatus. It can also hold an optional
 * message and a PrivateAppResponse that is attached later through setResponse. The status can be
 * replaced after construction.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

public class PrivateAppResult {
    private PrivateAppResponse response;
    private PrivateAppStatus status;
    private String message;


    /**
     * Leaves message and response null.
     */
    public PrivateAppResult(PrivateAppStatus status) {
        this.status = status;
    }

    public void setStatus(PrivateAppStatus status) {
        this.status = status;
    }

    public PrivateAppStatus getStatus() {
        return status;
    }

    /**
     * Ignores this object's fields; it reports whether AppPreferences currently holds a Cognito
     * session, so the answer can change between calls.
     */
    public boolean isLoggedIn(){
        return AppPreferences.requireInstance().getCognitoSession() != null;
    }

    public PrivateAppResponse getResponse() {
        return response;
    }


    /**
     * The message is stored but has no getter.
     */
    public PrivateAppResult(PrivateAppStatus status, String message) {
        this.message = message;
        this.status = status;
    }

    public void setResponse(PrivateAppResponse response) {
        this.response = response;
    }

    /**
     * Five outcomes: one success and four failure kinds that callers can handle apart from a
     * generic FAIL.
     */
    public enum PrivateAppStatus {
        SUCCESS,
        FAIL,
        PASSCODE_EXPIRED,
        EVENT_NOT_PUBLISHED,
        MENUS_NOT_PUBLISHED
    }
}
