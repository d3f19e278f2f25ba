/*
 * Holds a response's list of company categories, its job status and a source-type string. There is
 * no argument constructor, so every field stays null until its setter is called.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

import java.util.List;

public class CompanyCategoryResponseWrapper {

    private String sourceType;

    private JobStatus responseStatus;

    private List<CompanyCategory> companyCategories;


    public List<CompanyCategory> getCompanyCategories() {
        return companyCategories;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setCompanyCategories(List<CompanyCategory> companyCategories) {
        this.companyCategories = companyCategories;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
