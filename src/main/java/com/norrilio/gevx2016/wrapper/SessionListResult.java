/*
 * Carries a session list together with the query that produced it and a JobStatus.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

public class SessionListResult {
    private List<Session> sessions;
    private String query;
    private JobStatus status;

    /**
     * Argument order is sessions, query, status.
     */
    public SessionListResult(List<Session> sessions, String query, JobStatus status) {
        this.sessions = sessions;
        this.query = query;
        this.status = status;
    }

    public String getQuery() {
        return query;
    }

    public JobStatus getStatus() {
        return status;
    }

    public List<Session> getSessions() {
        return sessions;
    }
}
