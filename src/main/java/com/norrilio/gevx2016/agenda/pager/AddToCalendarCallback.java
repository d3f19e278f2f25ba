/*
 * Receives results of adding the agenda's selected session to the device calendar, records the
 * bookmark, shows the outcome and clears the selection.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.support.CalendarEventHelper;

class AddToCalendarCallback implements CalendarEventHelper.CalendarAddCallback {
    final AgendaPagerFragment agenda;

    AddToCalendarCallback(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onAdded(String eventId) {
        // Needs selectedSession to still be set. The event id is parsed with Long.valueOf, so a
        // non-numeric id throws NumberFormatException.
        agenda.sessionsRepository.updateBookmark(agenda.selectedSession.id, Long.valueOf(eventId), true);
        agenda.showMessage("Session added to Calendar");
        agenda.selectedSession = null;
    }

    @Override
    public void onNotAdded() {
        agenda.showMessage("Syncing to Calendar not supported");
        agenda.selectedSession = null;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            agenda.requestCalendarPermissions();
        }
    }
}
