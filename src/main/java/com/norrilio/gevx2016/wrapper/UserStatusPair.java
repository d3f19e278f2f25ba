/*
 * Immutable pairing of a User with a JobStatus; only the status is exposed.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.User;

public class UserStatusPair {

    private final User user;
    private final JobStatus status;

    /**
     * Both fields are final and set here.
     */
    public UserStatusPair(User user, JobStatus status) {
        this.user = user;
        this.status = status;
    }

    public JobStatus getStatus() {
        return status;
    }


}
