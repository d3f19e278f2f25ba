/*
 * Has a getter only. userId stays null unless it is filled reflectively.
 */
package com.norrilio.gevx2016.privacy.model;

/**
 * Answer of POST events/{id}/validatePasscode for an accepted user passcode: the user it belongs
 * to, kept as the auth token.
 */
public class ValidatePasscodeResponse {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
