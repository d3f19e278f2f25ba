/*
 * Carries a user and the job status of a user request, plus a type code that tells whether the
 * request concerned the profile or the avatar.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.job.JobStatus;

public class UserResponseWrapper {
    /**
     * Known values for type. The constructor and setType accept any int without checking it
     * against these.
     */
    public static final int PROFILE = 1;
    public static final int AVATAR = 2;
    private User user;
    private String id;
    private JobStatus responseStatus;
    private int type;

    public UserResponseWrapper(User user, JobStatus responseStatus, int type) {
        this.user = user;
        this.responseStatus = responseStatus;
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public JobStatus getResponseStatus() {
        return responseStatus;
    }

    public int getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResponseStatus(JobStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
