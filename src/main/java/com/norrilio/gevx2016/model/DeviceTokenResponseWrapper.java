/*
 * Pairs a device token with the job status of the request that returned it. Both are set in the
 * constructor, and the setters can replace either one later.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

public class DeviceTokenResponseWrapper {

    private DeviceToken deviceToken;
    private JobStatus responseStatus;

    public DeviceTokenResponseWrapper(DeviceToken token, JobStatus responseStatus) {
        this.deviceToken = token;
        this.responseStatus = responseStatus;
    }

    public DeviceToken getDeviceToken() {
        return deviceToken;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public void setDeviceToken(DeviceToken deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
