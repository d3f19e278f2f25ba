/*
 * Carries the people found for a session's groups, together with that session's id and the job
 * status of the lookup, as a mutable result object.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class SpeakersFromGroupIdsReceived {
    private List<Person> people;
    private String sessionId;
    private JobStatus status;

    /**
     * Stores the list reference as given, so later changes to that list show through getPeople.
     */
    public SpeakersFromGroupIdsReceived(List<Person> people, String sessionId, JobStatus status) {
        this.people = people;
        this.sessionId = sessionId;
        this.status = status;
    }

    public List<Person> getPeople() {
        return people;
    }

    public String getSessionId() {
        return sessionId;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }
}
