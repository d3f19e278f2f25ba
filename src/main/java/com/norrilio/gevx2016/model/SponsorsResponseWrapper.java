/*
 * Narrows a companies response to its sponsors through SponsorHelper and carries a job status that
 * is set separately after construction.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.helper.SponsorHelper;

import java.util.List;

public class SponsorsResponseWrapper {
    private final List<Company> sponsors;
    private JobStatus responseStatus;

    /**
     * The wrapper must be non-null. responseStatus stays null until setResponseStatus is called.
     */
    public SponsorsResponseWrapper(CompaniesResponseWrapper wrapperWithAllCompanies) {
        sponsors = SponsorHelper.extractSponsors(wrapperWithAllCompanies.getCompanies());
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public List<Company> getSponsors() {
        return sponsors;
    }

    /**
     * Returns false for both a null and an empty sponsor list.
     */
    public boolean hasContent() {
        return sponsors != null && !sponsors.isEmpty();
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
