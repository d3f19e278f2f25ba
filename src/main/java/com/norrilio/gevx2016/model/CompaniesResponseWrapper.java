/*
 * Carries the list of companies from a response together with a job status. The constructor takes
 * only the list, so the status must be set through setResponseStatus afterwards.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class CompaniesResponseWrapper {

    private List<Company> companies;

    /**
     * Null until setResponseStatus is called.
     */
    private JobStatus responseStatus;

    public CompaniesResponseWrapper(List<Company> companies) {
        this.companies = companies;
    }

    public List<Company> getCompanies() {
        return companies;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
