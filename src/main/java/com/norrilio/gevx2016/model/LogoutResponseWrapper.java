/*
 * Carries only the job status of a logout request, set at construction and changeable through its
 * setter.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

public class LogoutResponseWrapper {
    private JobStatus responseStatus;

    public LogoutResponseWrapper(JobStatus responseStatus) {
        super();
        this.responseStatus = responseStatus;
    }


    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
