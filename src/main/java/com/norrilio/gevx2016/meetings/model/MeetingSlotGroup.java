/*
 * Holds one day label and that day's slots. Equality and the hash use only the label, so two
 * groups for the same day are equal whatever slots they hold. getMeetingSlots returns the stored
 * list itself, so callers share it and can change it.
 */
package com.norrilio.gevx2016.meetings.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The meeting slots of one day, as MeetingSlotsHelper groups them; date is the formatted day.
 */
public class MeetingSlotGroup {
    private String date;
    /**
     * Starts empty and never becomes null, because deepCopy throws on a null argument.
     */
    private List<MeetingSlot> meetingSlots = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<MeetingSlot> getMeetingSlots() {
        return meetingSlots;
    }

    /**
     * Copies the list, so the helper may go on reusing its working list.
     */
    public void deepCopy(List<MeetingSlot> slots) {
        // Only the list is new; the slot objects inside are shared with the argument.
        meetingSlots = new ArrayList<>(slots);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSlotGroup other = (MeetingSlotGroup) o;
        return date != null ? date.equals(other.date) : other.date == null;
    }

    @Override
    public int hashCode() {
        return date != null ? date.hashCode() : 0;
    }
}
