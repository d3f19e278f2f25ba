/*
 * Groups meeting slots by day in the same walk as the agenda grouping, closing a group each time
 * the day changes and at the last slot. Each group is dated by the formatted start time and sorts
 * its slots before taking them, while slots lacking a start or end time are passed over. Any
 * exception during splitting is printed and turns into an empty result.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.model.MeetingSlotGroup;
import com.norrilio.gevx2016.support.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MeetingSlotsHelper {

    /**
     * A null group, from a start date that formats to blank, is dropped without touching the list.
     */
    private void addMeetingSlotGroupCheckDuplicates(List<MeetingSlotGroup> meetingSlotGroups, List<MeetingSlot> meetingSlots, MeetingSlot meetingSlot) {
        MeetingSlotGroup meetingSlotGroup = createMeetingSlotGroup(meetingSlots, meetingSlot);
        if (ValidationUtils.isNull(meetingSlotGroup)) return;
        if (!meetingSlotGroups.contains(meetingSlotGroup)) meetingSlotGroups.add(meetingSlotGroup);
    }

    /**
     * Sorts the caller's running list in place before deepCopy, so deepCopy sees the slots in
     * their natural order.
     */
    private MeetingSlotGroup createMeetingSlotGroup(List<MeetingSlot> meetingSlots, MeetingSlot meetingSlot) {
        String date = DateUtil.formatDateString(meetingSlot.getStartDateWithOffset());
        if (ValidationUtils.isBlank(date)) return null;
        MeetingSlotGroup meetingSlotGroup = new MeetingSlotGroup();
        meetingSlotGroup.setDate(date);
        Collections.sort(meetingSlots);
        meetingSlotGroup.deepCopy(meetingSlots);
        return meetingSlotGroup;
    }

    /**
     * Acts only when no slot remains: it adds previousItem if absent, dates the group by
     * meetingSlot and returns true so the loop breaks.
     */
    private boolean handleAddingLastItem(List<MeetingSlotGroup> meetingSlotGroups, List<MeetingSlot> meetingSlots, MeetingSlot meetingSlot, Iterator<MeetingSlot> iterator, MeetingSlot previousItem) {
        if (!iterator.hasNext()) {
            if (!meetingSlots.contains(previousItem)) meetingSlots.add(previousItem);
            addMeetingSlotGroupCheckDuplicates(meetingSlotGroups, meetingSlots, meetingSlot);
            return true;
        }
        return false;
    }

    /**
     * Marks the slot as not available when its startDateWithOffset is before the current date
     * returned by {@link DateUtil#utcNowMinusOffset()}.
     * @param meetingSlot  Item from MeetingSlot model
     */
    private void setAvailableFalseIfTimeSlotFromPreviousDate(MeetingSlot meetingSlot) {
        Date parsed = null;
        // A new SimpleDateFormat is made on each call; a parse failure is caught, printed and
        // leaves availability as it was.
        try {
            parsed = new SimpleDateFormat(AppConstants.dateTimeFormat).parse(meetingSlot.getStartDateWithOffset());
            if (ValidationUtils.isNull(parsed)) return;
            if (parsed.before(DateUtil.utcNowMinusOffset())) {
                meetingSlot.setAvailable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the caller's list in place and walks a copy; empty input returns a new empty list.
     */
    public List<MeetingSlotGroup> splitMeetingSlotsToGroups(List<MeetingSlot> meetingSlots) {
        try {
            if (ValidationUtils.isEmpty(meetingSlots)) return new ArrayList<>();
            Collections.sort(meetingSlots);
            List<MeetingSlotGroup> list = new ArrayList<MeetingSlotGroup>();
            List<MeetingSlot> itemList = new ArrayList<MeetingSlot>();
            MeetingSlot previous = null;
            List<MeetingSlot> itemListForIterator = new ArrayList<>(meetingSlots);
            Iterator<MeetingSlot> iterator = itemListForIterator.iterator();
            while (iterator.hasNext()) {
                MeetingSlot item = iterator.next();

                // Slots missing a start or end time are skipped. If such a slot is last, the group
                // collected so far is closed here.
                if (ValidationUtils.isBlank(item.getStartDateWithOffset()) || ValidationUtils.isBlank(item.getEndDateWithOffset())) {
                    // Example: A on Monday, B on Tuesday, then X with no end time; B has already
                    // closed the Monday group, so X being last closes [B] as a Tuesday group. If X
                    // were the only slot, previous is null and the result is empty.
                    if (!iterator.hasNext() && previous != null) addMeetingSlotGroupCheckDuplicates(list, itemList, previous);
                    continue;
                }

                if (previous == null) {
                    if (!itemList.contains(item)) itemList.add(item);
                    if (handleAddingLastItem(list, itemList, item, iterator, item)) {
                        break;
                    }
                } else if (previous.isInSameDay(item)) {
                    if (!itemList.contains(item)) itemList.add(item);
                    if (handleAddingLastItem(list, itemList, previous, iterator, item)) {
                        break;
                    }
                } else {
                    addMeetingSlotGroupCheckDuplicates(list, itemList, previous);
                    itemList.clear();
                    itemList.add(item);
                    if (handleAddingLastItem(list, itemList, item, iterator, item)) {
                        break;
                    }
                }
                // Skipped slots never become previous, so the day comparison always uses the last
                // slot that had both times.
                previous = item;
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

}
