/*
 * Carries the answer to a slot request: a task id, the job's status and the slot list. The
 * receiver matches the task id against its own request. Every field is a plain mutable value with
 * no checks, so any of them is null until set.
 */
package com.norrilio.gevx2016.meetings;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;

import java.util.List;

/**
 * Bus event carrying a person's meeting slots back to the MeetingRemote call whose task id it names.
 */
public class MeetingSlotsResponse {
    /**
     * The match key; MeetingSlotsResult writes it through setId.
     */
    private String taskId;
    private JobStatus status;
    private List<MeetingSlot> slots;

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

    public List<MeetingSlot> getSlots() {
        return slots;
    }

    public void setSlots(List<MeetingSlot> slots) {
        this.slots = slots;
    }
}
