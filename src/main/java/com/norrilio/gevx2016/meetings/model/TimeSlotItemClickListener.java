/*
 * Callback contract that hands a tapped button's MeetingSlot to its handler.
 */
package com.norrilio.gevx2016.meetings.model;

/**
 * Told which slot a MeetingSlotButton stands for when it is tapped.
 */
public interface TimeSlotItemClickListener {
    void onTimeSlotSelected(MeetingSlot slot);
}
