package com.norrilio.gevx2016.meetings.model;

import com.norrilio.gevx2016.support.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One bookable time slot of a person (GET people/{id}/meetingSlots). The dates are ISO strings
 * already shifted by the event's time offset, so they sort as text.
 */
public class MeetingSlot implements Comparable<MeetingSlot>, Serializable {
    private String id;
    private String startDateWithOffset;
    private String endDateWithOffset;
    private boolean available = true;
    /**
     * Set on the screen for the slot that the user picked; not part of the server's data.
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getStartDateWithOffset() {
        return startDateWithOffset;
    }

    public String getEndDateWithOffset() {
        return endDateWithOffset;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True when both slots start on the same calendar day; false when either date does not parse.
     */
    public boolean isInSameDay(MeetingSlot other) {
        if (other == null) return false;
        Date mine = DateUtil.parseDate(startDateWithOffset);
        Date theirs = DateUtil.parseDate(other.getStartDateWithOffset());
        if (mine == null || theirs == null) return false;
        Calendar first = DateUtil.utcCalendar();
        first.setTime(mine);
        Calendar second = DateUtil.utcCalendar();
        second.setTime(theirs);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int compareTo(MeetingSlot other) {
        if (startDateWithOffset == null) return other.startDateWithOffset == null ? 0 : 1;
        if (other.startDateWithOffset == null) return -1;
        return startDateWithOffset.compareTo(other.startDateWithOffset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSlot other = (MeetingSlot) o;
        return id != null ? id.equals(other.id) : other.id == null && startDateWithOffset != null
                && startDateWithOffset.equals(other.startDateWithOffset);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : (startDateWithOffset != null ? startDateWithOffset.hashCode() : 0);
    }
}
