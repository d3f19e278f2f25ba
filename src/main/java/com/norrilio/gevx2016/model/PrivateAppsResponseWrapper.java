/*
 * Carries the result of one private-apps request: the request id it answers, the list of responses
 * as body and the job status as success. Every field has a setter, so each can be replaced after
 * construction.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

import java.util.List;

public class PrivateAppsResponseWrapper {
	
	private String requestId;
	private JobStatus success;
	private List<PrivateAppResponse> body;
	
	/**
	 * Takes body before success, unlike the field order.
	 */
	public PrivateAppsResponseWrapper(String requestId, List<PrivateAppResponse> body, JobStatus success) {
		this.requestId = requestId;
		this.body = body;
		this.success = success;
	}
	
	public List<PrivateAppResponse> getBody() {
		return body;
	}
	
	public String getRequestId() {
		return requestId;
	}
	
	public JobStatus getSuccess() {
		return success;
	}
	
	public void setBody(List<PrivateAppResponse> body) {
		this.body = body;
	}
	
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	
	public void setSuccess(JobStatus success) {
		this.success = success;
	}

}
