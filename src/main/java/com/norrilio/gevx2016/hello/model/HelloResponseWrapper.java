/*
 * Mutable holder for a list of Hello objects and the JobStatus that goes with them; the getter
 * returns the stored list reference itself, so changes made through it show up in the wrapper.
 */
package com.norrilio.gevx2016.hello.model;

import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

/**
 * Holds a list of hellos together with the response status, in the form
 * {responseStatus:{...}, helloResponse:[{...},{...}]}.
 */
public class HelloResponseWrapper {
    private List<Hello> helloResponse;
    private JobStatus responseStatus;

    /**
     * Leaves both fields null until setHelloResponse and setResponseStatus are called.
     */
    public HelloResponseWrapper() {
    }

    public List<Hello> getHelloResponse() {
        return helloResponse;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setHelloResponse(List<Hello> helloResponse) {
        this.helloResponse = helloResponse;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public HelloResponseWrapper(List<Hello> helloResponse, JobStatus responseStatus) {
        this.helloResponse = helloResponse;
        this.responseStatus = responseStatus;
    }
}
