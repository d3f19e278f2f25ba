/*
 * Carries the outcome of a set-password job: the JobStatus, the parsed SetPasswordResponse and a
 * request id given at construction, plus an email, a password, an error text and a token that
 * callers add later through setters. All fields are mutable and none is checked for null.
 */
package com.norrilio.gevx2016.aws.model;

import com.norrilio.gevx2016.job.JobStatus;

public class AWSSetPasswordResponseWrapper {
    private JobStatus responseStatus;
    private SetPasswordResponse setPasswordResponse;
    private String requestId;
    private String emailId;
    private String password;
    /**
     * Separate from SetPasswordResponse.getError; nothing here keeps the two in step.
     */
    private String error;
    private String setPasswordToken;

    /**
     * Leaves emailId, password, error and setPasswordToken null until their setters run.
     */
    public AWSSetPasswordResponseWrapper(JobStatus responseStatus, SetPasswordResponse setPasswordResponse, String requestId) {
        this.responseStatus = responseStatus;
        this.setPasswordResponse = setPasswordResponse;
        this.requestId = requestId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getError() {
        return error;
    }

    public String getPassword() {
        return password;
    }

    public String getRequestId() {
        return requestId;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public SetPasswordResponse getSetPasswordResponse() {
        return setPasswordResponse;
    }

    public String getSetPasswordToken() {
        return setPasswordToken;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Stores the password as a plain String for as long as this wrapper lives.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSetPasswordResponse(SetPasswordResponse setPasswordResponse) {
        this.setPasswordResponse = setPasswordResponse;
    }

    public void setSetPasswordToken(String setPasswordToken) {
        this.setPasswordToken = setPasswordToken;
    }

    /**
     * Every field starts null, responseStatus included, so a reader must check before use.
     */
    public AWSSetPasswordResponseWrapper(){}
}
