/*
 * Pairs one Session with a JobStatus; neither field has an accessor.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Session;

public class SessionResponseWrapper {
    private Session session;
    private JobStatus status;

    public SessionResponseWrapper(Session session, JobStatus status) {
        this.session = session;
        this.status = status;
    }
}
