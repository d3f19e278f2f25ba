/*
 * Wraps the result of a user-pool config job: the JobStatus, the parsed GetUserPoolConfigResponse,
 * and a request id, plus an error string set afterwards. It has the same shape as the other
 * response wrappers in this package, and every field can be replaced through a setter.
 */
package com.norrilio.gevx2016.aws.model;

import com.norrilio.gevx2016.job.JobStatus;

public class AWSUserPoolConfigResponseWrapper {
    private JobStatus responseStatus;
    private GetUserPoolConfigResponse getUserPoolConfigResponse;
    private String requestId;
    /**
     * Only setError fills this; both constructors leave it null.
     */
    private String error;

    public AWSUserPoolConfigResponseWrapper(JobStatus responseStatus,
                                            GetUserPoolConfigResponse getUserPoolConfigResponse, String requestId) {
        this.responseStatus = responseStatus;
        this.getUserPoolConfigResponse = getUserPoolConfigResponse;
        this.requestId = requestId;
    }

    public String getError() {
        return error;
    }

    public GetUserPoolConfigResponse getGetUserPoolConfigResponse() {
        return getUserPoolConfigResponse;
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

    public void setGetUserPoolConfigResponse(GetUserPoolConfigResponse getUserPoolConfigResponse) {
        this.getUserPoolConfigResponse = getUserPoolConfigResponse;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * All four fields start null here, so getResponseStatus can return null.
     */
    public AWSUserPoolConfigResponseWrapper(){}
}
