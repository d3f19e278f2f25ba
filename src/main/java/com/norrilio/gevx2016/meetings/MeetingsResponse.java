/*
 * Carries the answer to a meetings request: a task id that the receiver matches to its request,
 * the job's status, the meeting list and an error. Unlike the slot response it can also hold an
 * exception. All fields are plain mutable values and stay null until set.
 */
package com.norrilio.gevx2016.meetings;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;

import java.util.List;

/**
 * Bus event carrying the user's meetings back to the MeetingRemote call whose task id it names.
 */
public class MeetingsResponse {
    private String taskId;
    private JobStatus status;
    private List<Meeting> meetings;
    /**
     * Holds a failure next to the status, so a receiver can report why the request failed.
     */
    private Exception error;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public List<Meeting> getMeetings() {
        return meetings;
    }

    public void setMeetings(List<Meeting> meetings) {
        this.meetings = meetings;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
