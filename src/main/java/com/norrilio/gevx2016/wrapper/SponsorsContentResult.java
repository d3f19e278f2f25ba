/*
 * Pairs sponsor content with the JobStatus of its load; it has the same shape as
 * SponsorsContentWrapper.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.job.JobStatus;

public class SponsorsContentResult {
    private SponsorsContent content;
    private JobStatus status;
    /**
     * Either argument may be null; no checks are made.
     */
    public SponsorsContentResult(SponsorsContent content, JobStatus status) {
        this.content = content;
        this.status = status;
    }

    public JobStatus getStatus() {
        return status;
    }

    public SponsorsContent getContent() {
        return content;
    }
}
