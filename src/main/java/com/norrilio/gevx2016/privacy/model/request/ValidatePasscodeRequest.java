/*
 * Request body that holds the constructor's passcode and has no getter.
 */
package com.norrilio.gevx2016.privacy.model.request;

/**
 * Body of POST events/{id}/validatePasscode.
 */
public class ValidatePasscodeRequest {
    private String passcode;

    public ValidatePasscodeRequest(String passcode) {
        this.passcode = passcode;
    }
}
