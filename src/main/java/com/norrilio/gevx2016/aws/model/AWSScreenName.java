/*
 * Gives each login screen a readable label, read through getEventLabelName; for example,
 * ENTER_EVENT_CODE gives "Event Code", and FORGOT_PASSWORD gives "Forgot Password".
 */
package com.norrilio.gevx2016.aws.model;

public enum AWSScreenName {
    ENTER_EMAIL("Enter Email"),
    ENTER_PASSWORD("Enter Password"),
    SET_PASSWORD("Set Password"),
    VERIFY_EMAIL("Verify Email"),
    FORGOT_PASSWORD("Forgot Password"),
    ENTER_EVENT_CODE("Event Code");

    private String eventLabelName;

    AWSScreenName(String eventLabelName) {
        this.eventLabelName = eventLabelName;
    }

    public String getEventLabelName() {
        return eventLabelName;
    }
}
