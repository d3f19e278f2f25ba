/*
 * Groups a list of Group items with a label and a JobStatus; none of them has an accessor.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Group;

import java.util.List;

public class GroupListResult {
    private List<Group> groups;
    private String label;
    private JobStatus status;

    public GroupListResult(List<Group> groups, String label, JobStatus status) {
        this.groups = groups;
        this.label = label;
        this.status = status;
    }
}
