/*
 * Holds the signed-in attendee's profile. Id, event and avatar are read-only, while name, company
 * and job title have setters so they can be changed locally.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.DisplayNameFormatter;

import java.io.Serializable;

/**
 * The signed-in attendee as the people endpoints return it. Serializable because a ProfilePostJob
 * keeps the user it posts.
 */
public class User implements Serializable {

    private String id;
    private String eventId;
    private String firstName;
    private String lastName;
    private String avatar;
    private String company;
    private String jobTitle;

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Not stored: DisplayNameFormatter builds it on each call, so it follows the name setters
     * immediately.
     */
    public String getFullName() {
        return DisplayNameFormatter.fullName(this);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
