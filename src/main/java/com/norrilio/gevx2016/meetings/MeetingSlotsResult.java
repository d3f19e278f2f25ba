/*
 * Adds setId, which stores its value as the task id, so an id becomes the match key.
 */
package com.norrilio.gevx2016.meetings;

/**
 * What MeetingSlotsGetJob posts: a MeetingSlotsResponse whose task id is the result id the job was
 * submitted with (JobScheduler.submitPair).
 */
public class MeetingSlotsResult extends MeetingSlotsResponse {

    public void setId(String id) {
        setTaskId(id);
    }
}
