/*
 * Pairs one Group with the JobStatus of the job that fetched it.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Group;

public class GroupResponseWrapper {
    private Group group;
    private JobStatus status;

    public GroupResponseWrapper(Group group, JobStatus status) {
        this.group = group;
        this.status = status;
    }
}
