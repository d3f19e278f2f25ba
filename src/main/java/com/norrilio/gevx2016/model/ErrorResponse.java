/*
 * Read-only holder of an error code and a message; both stay null when absent, and nothing in the
 * class sets them.
 */
package com.norrilio.gevx2016.model;

/**
 * The error body of a failed API call: an error code such as "invalid_token" and a message.
 */
public class ErrorResponse {

    private String error;
    private String message;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
