/*
 * Pairs sponsor content with a JobStatus; it has the same fields and getters as
 * SponsorsContentResult.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.job.JobStatus;

public class SponsorsContentWrapper {
    private SponsorsContent content;
    private JobStatus status;
    /**
     * Either argument may be null; no checks are made.
     */
    public SponsorsContentWrapper(SponsorsContent content, JobStatus status) {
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
