/*
 * Holds the result of an event login job: a job status, the engine's login response, and the
 * passcode and request id passed in, plus an error message and title. The four-argument
 * constructor sets only those four values. The error and title are filled only through their
 * setters. The no-argument constructor leaves every field null.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.job.JobStatus;

public class EventLoginResponseWrapper {
    private String error;
    private String errorTitle;
    private JobStatus responseStatus;
    private EventLoginResponse eventLoginResponse;
    private String passcode;
    private String requestId;
    /**
     * Leaves error and errorTitle null; only setError and setErrorTitle fill them, so a
     * status-only result carries no error text.
     */
    public EventLoginResponseWrapper(JobStatus responseStatus,
                                     EventLoginResponse eventLoginResponse, String passcode, String requestId) {
        super();
        this.responseStatus = responseStatus;
        this.eventLoginResponse = eventLoginResponse;
        this.passcode = passcode;
        this.requestId = requestId;
    }

    public String getError() {
        return error;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public EventLoginResponse getEventLoginResponse() {
        return eventLoginResponse;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getRequestId() {
        return requestId;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setEventLoginResponse(EventLoginResponse eventLoginResponse) {
        this.eventLoginResponse = eventLoginResponse;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Every field starts null here and must be filled through the setters.
     */
    public EventLoginResponseWrapper() {
    }
}
