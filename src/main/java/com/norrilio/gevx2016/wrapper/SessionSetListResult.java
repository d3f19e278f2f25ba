/*
 * Carries a list of SessionSet entities, a label and a JobStatus. The label has no getter.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

public class SessionSetListResult {
    private List<SessionSet> sessionSets;
    private String label;
    private JobStatus status;

    /**
     * The list is stored as passed, with no copy or null check.
     */
    public SessionSetListResult(List<SessionSet> sessionSets, String label, JobStatus status) {
        this.sessionSets = sessionSets;
        this.label = label;
        this.status = status;
    }

    public JobStatus getStatus() {
        return status;
    }

    public List<SessionSet> getSessionSets() {
        return sessionSets;
    }
}
