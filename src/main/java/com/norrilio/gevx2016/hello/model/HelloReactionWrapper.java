/*
 * Pairs one HelloReaction with a JobStatus, both set at construction and replaceable through
 * setters; the class only stores the two references as given and returns them, with no checks on
 * either.
 */
package com.norrilio.gevx2016.hello.model;

import com.norrilio.gevx2016.job.JobStatus;

public class HelloReactionWrapper {
    private HelloReaction helloReaction;
    private JobStatus responseStatus;

    public HelloReactionWrapper( HelloReaction helloReaction, JobStatus responseStatus ) {
        this.helloReaction = helloReaction;
        this.responseStatus = responseStatus;
    }

    public HelloReaction getHelloReaction() {
        return helloReaction;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setHelloReaction(HelloReaction helloReaction) {
        this.helloReaction = helloReaction;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
