/*
 * Builds PrivateAppInfo objects in two ways: by copying the type, passcode and enabled flag from a
 * server response, or from a type and credentials supplied by the caller, in which case the result
 * is always marked enabled.
 */
package com.norrilio.gevx2016.privacy.model;

public class PrivateAppInputTransformer {

    public static PrivateAppInfo transform(PrivateAppResponse privateAppResponse) {
        // A null response gives null rather than an empty object; username and password are not
        // copied by this overload and stay unset.
        if (privateAppResponse == null) return null;
        PrivateAppInfo privateAppInfo = new PrivateAppInfo();

        privateAppInfo.setPrivateAppType(privateAppResponse.getPrivateAppType());
        privateAppInfo.setPasscode(privateAppResponse.getPasscode());
        privateAppInfo.setEnabled(privateAppResponse.isEnabled());

        return privateAppInfo;
    }

    public static PrivateAppInfo transform(PrivateAppType privateAppType, String passcode, String username, String password) {
        PrivateAppInfo privateAppInfo = new PrivateAppInfo();

        privateAppInfo.setPrivateAppType(privateAppType);
        privateAppInfo.setPasscode(passcode);
        privateAppInfo.setUsername(username);
        privateAppInfo.setPassword(password);
        privateAppInfo.setEnabled(true);

        return privateAppInfo;
    }
}
