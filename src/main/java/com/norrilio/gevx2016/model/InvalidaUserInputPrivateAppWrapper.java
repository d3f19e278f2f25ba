/*
 * Pairs a private app type with an optional exception. The one-argument constructor leaves the
 * exception null, and either field can be replaced later through its setter.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public class InvalidaUserInputPrivateAppWrapper {
    private PrivateAppType privateAppType;
    private Exception exception;

    public InvalidaUserInputPrivateAppWrapper(PrivateAppType privateAppType) {
        this.privateAppType = privateAppType;
    }

    public Exception getException() {
        return exception;
    }

    public PrivateAppType getPrivateAppType() {
        return privateAppType;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setPrivateAppType(PrivateAppType privateAppType) {
        this.privateAppType = privateAppType;
    }

    /**
     * Sets both fields at once; a null exception gives the same state as the one-argument
     * constructor.
     */
    public InvalidaUserInputPrivateAppWrapper(PrivateAppType privateAppType,
            Exception exception) {
        super();
        this.privateAppType = privateAppType;
        this.exception = exception;
    }
}
