/*
 * Wraps a two-valued success or fail outcome.
 */
package com.norrilio.gevx2016.wrapper;

public class StatusResult {

    private Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Only SUCCESS and FAIL; there is no pending state.
     */
    public enum Status {
        SUCCESS,
        FAIL
    }
}
