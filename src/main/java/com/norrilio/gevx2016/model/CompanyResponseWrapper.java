/*
 * Pairs a single company with the job status of the request that returned it. Both values are set
 * in the constructor and can be replaced through the setters.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

public class CompanyResponseWrapper {

    private Company company;
    private JobStatus responseStatus;

    public CompanyResponseWrapper(Company company, JobStatus responseStatus) {
        this.company        = company;
        this.responseStatus = responseStatus;
    }

    public Company getCompany() {
        return company;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
