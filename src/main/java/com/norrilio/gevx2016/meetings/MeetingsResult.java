/*
 * Adds setUserToken, which stores the token as the task id, making it the match key.
 */
package com.norrilio.gevx2016.meetings;

/**
 * What MeetingsGetJob posts: a MeetingsResponse whose task id is the first value the job was
 * submitted with (JobScheduler.submitOrdered).
 */
public class MeetingsResult extends MeetingsResponse {

    public void setUserToken(String userToken) {
        setTaskId(userToken);
    }
}
