/*
 * Mutable holder for one Hello and its JobStatus; the constructor and setters store the given
 * references as they are, so null for either field is accepted and handed back unchanged by the
 * getters.
 */
package com.norrilio.gevx2016.hello.model;

import com.norrilio.gevx2016.job.JobStatus;

/**
 * Holds a single hello together with the response status, in the form
 * {responseStatus:{..}, hello:{..}}.
 */
public class HelloRequestWrapper {
    private Hello hello;
    private JobStatus responseStatus;

    public HelloRequestWrapper(Hello hello, JobStatus responseStatus) {
        this.hello = hello;
        this.responseStatus = responseStatus;
    }

    public Hello getHello() {
        return hello;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setHello(Hello hello) {
        this.hello = hello;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
