package com.norrilio.gevx2016.job;

/**
 * Thrown when a request returns an unsuccessful HTTP status code.
 */
public class NetworkException extends RuntimeException {

    private final int statusCode;

    public NetworkException(int status) {
        statusCode = status;
    }

    /**
     * Only 4xx codes are final. Anything else, including 5xx and codes below 400, counts as
     * retryable.
     */
    public boolean isRetryable() {
        return statusCode < 400 || statusCode > 499;
    }
}
