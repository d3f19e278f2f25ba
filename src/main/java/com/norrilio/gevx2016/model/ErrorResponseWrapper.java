/*
 * Wraps one ErrorResponse, fixed at construction, so a single bus post carries it; the wrapped
 * body is not checked for null.
 */
package com.norrilio.gevx2016.model;

/**
 * Bus event carrying the parsed error body of a failed profile or avatar post.
 */
public class ErrorResponseWrapper {

    private ErrorResponse errorResponse;

    public ErrorResponseWrapper(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
