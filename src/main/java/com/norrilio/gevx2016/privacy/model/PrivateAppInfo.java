/*
 * Plain bean with getters and setters only and no validation. Any string may be null, and enabled
 * is false until it is set.
 */
package com.norrilio.gevx2016.privacy.model;

/**
 * What a private-app state is given to decide on: the app's type and whether it is enabled, with
 * the passcode (from the server or typed by the user) or the user's login.
 */
public class PrivateAppInfo {
    private PrivateAppType privateAppType;
    /**
     * passcode, username and password are independent. Nothing here enforces which of them is
     * filled for a given privateAppType.
     */
    private String passcode;
    private String username;
    private String password;
    private boolean enabled;

    public PrivateAppType getPrivateAppType() {
        return privateAppType;
    }

    public void setPrivateAppType(PrivateAppType privateAppType) {
        this.privateAppType = privateAppType;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
