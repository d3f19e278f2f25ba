/*
 * Wraps the result of an email-verification job: the JobStatus, the parsed VerifyEmailResponse,
 * the email that was checked and a request id, plus an error string set afterwards. Every field
 * has a setter, and no value is checked for null.
 */
package com.norrilio.gevx2016.aws.model;

import com.norrilio.gevx2016.job.JobStatus;

public class AWSVerifyEmailResponseWrapper {
    private JobStatus responseStatus;
    private VerifyEmailResponse verifyEmailResponse;
    private String emailId;
    private String requestId;
    private String error;

    /**
     * Sets every field except error, which stays null until setError runs.
     */
    public AWSVerifyEmailResponseWrapper(JobStatus responseStatus, VerifyEmailResponse verifyEmailResponse, String emailId, String requestId) {
        this.responseStatus = responseStatus;
        this.verifyEmailResponse = verifyEmailResponse;
        this.emailId = emailId;
        this.requestId = requestId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * May be null, for example after the no-argument constructor, so callers must check before
     * reading the account status.
     */
    public VerifyEmailResponse getVerifyEmailResponse() {
        return verifyEmailResponse;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setVerifyEmailResponse(VerifyEmailResponse verifyEmailResponse) {
        this.verifyEmailResponse = verifyEmailResponse;
    }

    /**
     * All five fields start null when built this way.
     */
    public AWSVerifyEmailResponseWrapper(){}
}
