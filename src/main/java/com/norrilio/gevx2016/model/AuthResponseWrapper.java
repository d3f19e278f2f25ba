/*
 * Pairs an auth response with the job status that produced it. It also holds an id that the
 * constructor does not take.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

public class AuthResponseWrapper {

    private AuthResponse authResponse;
    private JobStatus responseStatus;

    /**
     * Stays null until setId is called; the constructor sets only the response and the status.
     */
    private String id;

    public AuthResponseWrapper(AuthResponse authResponse, JobStatus responseStatus) {
        this.authResponse   = authResponse;
        this.responseStatus = responseStatus;
    }

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    public String getId() {
        return id;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setAuthResponse(AuthResponse authResponse) {
        this.authResponse = authResponse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
