/*
 * Bundles a session list, a label and a JobStatus; there are no accessors, so the fields are
 * readable only through reflection.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

public class SessionListWrapper {
    private List<Session> sessions;
    private String label;
    private JobStatus status;

    public SessionListWrapper(List<Session> sessions, String label, JobStatus status) {
        this.sessions = sessions;
        this.label = label;
        this.status = status;
    }
}
