/*
 * Splits sessions into per-day agenda groups: it sorts them, walks them in order and collects
 * same-day sessions into a running list, building a group whenever the day changes.
 * handleAddingLastItem closes the final group and tells the loop to stop. A registry setting
 * decides whether group dates show the day of week.
 */
package com.norrilio.gevx2016.model.helper;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.SessionRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AgendaGroupsHelper {

    private static final String TAG = "AgendaGroupsHelper";

    /**
     * Groups are compared with contains, so a group equal to one already present is dropped.
     */
    private void addAgendaGroupCheckDuplicates(List<AgendaGroup> sessionGroups, List<Session> items, Session session) {
        AgendaGroup agendaGroup = createAgendaGroup(items, session);
        if (!sessionGroups.contains(agendaGroup)) {
            sessionGroups.add(agendaGroup);
        }
    }

    /**
     * The caller clears and refills items after this returns, so what deepCopy stores must not be
     * that same list object.
     */
    private AgendaGroup createAgendaGroup(List<Session> items, Session session) {
        AgendaGroup agendaGroup = new AgendaGroup();
        if (SessionRegistry.findSession("actigage_events").showDates) {
            agendaGroup.setDate(session.getMonthDayDateFormatWithDayOfWeek());
        } else {
            agendaGroup.setDate(session.getMonthDayDateFormat());
        }
        agendaGroup.deepCopy(items);
        return agendaGroup;
    }

    /**
     * Goes through a HashSet, so repeated ids collapse to one and the result order follows
     * hashing, not list order.
     */
    private List<String> extractSessionIds(List<Session> itemList) {
        Set<String> strings = new HashSet<>();
        for (int i = 0; i < itemList.size(); i++) {
            strings.add(itemList.get(i).getId());
        }
        return new ArrayList<>(strings);
    }

    private boolean handleAddingLastItem(List<AgendaGroup> sessionGroups, List<Session> items, Session item, Iterator<Session> iterator,
                                         Session previousItem) {
        // Acts only once the iterator is exhausted: it adds previousItem if absent, dates the
        // group by item and returns true so the caller breaks.
        if (!iterator.hasNext()) {
            if (!items.contains(previousItem)) {
                items.add(previousItem);
            }
            addAgendaGroupCheckDuplicates(sessionGroups, items, item);
            return true;
        }
        return false;
    }

    /**
     * Returns the first index whose non-blank date contains either string as a substring, or -1
     * when none does.
     */
    public int findAgendaGroup(List<AgendaGroup> agendaGroups, String originalDate, String convertedDate) {
        for (int i = 0; i < agendaGroups.size(); i++) {
            String groupDate = agendaGroups.get(i).getDate();
            if (!ValidationUtils.isBlank(groupDate)) {
                if (groupDate.contains(originalDate)) return i;
                if (groupDate.contains(convertedDate)) return i;
            }
        }
        return -1;
    }

    /**
     * Sorts the caller's list in place and iterates a copy. Example: A and B on Monday, C on
     * Tuesday; A starts [A], B joins it, C closes a Monday group, restarts at [C] and, being last,
     * closes a Tuesday group. Empty input gives an empty list.
     */
    public synchronized List<AgendaGroup> splitSessionToGroups(List<Session> sessions) {
        List<AgendaGroup> list = new ArrayList<>();
        List<Session> itemList = new ArrayList<Session>();
        Collections.sort(sessions);
        Session previous = null;
        List<Session> itemListForIterator = new ArrayList<>(sessions);
        Iterator<Session> iterator = itemListForIterator.iterator();
        while (iterator.hasNext()) {
            Session item = iterator.next();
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
                addAgendaGroupCheckDuplicates(list, itemList, previous);
                itemList.clear();
                itemList.add(item);
                if (handleAddingLastItem(list, itemList, item, iterator, item)) {
                    break;
                }
            }
            previous = item;
        }
        return list;
    }
}
