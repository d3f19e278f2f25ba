/*
 * Carries the result of one people-category request: the request id it answers, the categories
 * returned, the job status and the person type they belong to. requestId and peopleType are set
 * only in the constructor, while the category list and the status have setters so they can be
 * replaced afterwards.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

public class PeopleCategoriesResponseWrapper {
	
	private String requestId;
    private List<PeopleCategory> peopleCategories;
	private PeopleRepository2.PersonType peopleType;
    private JobStatus responseStatus;
	
	/**
	 * The parameter order (id, list, status, type) differs from the field order, so check it when
	 * calling.
	 */
	public PeopleCategoriesResponseWrapper(String requestId,
                                            List<PeopleCategory> peopleCategories,
                                            JobStatus responseStatus,
                                            PeopleRepository2.PersonType peopleType) {
		this.requestId = requestId;
        this.peopleCategories = peopleCategories;
		this.responseStatus = responseStatus;
		this.peopleType = peopleType;
	}

    public List<PeopleCategory> getPeopleCategories() {
        return peopleCategories;
    }

    public PeopleRepository2.PersonType getPeopleType() {
        return peopleType;
    }

    public String getRequestId() {
		return requestId;
	}
	
	public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setPeopleCategories(List<PeopleCategory> peopleCategories) {
        this.peopleCategories = peopleCategories;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
