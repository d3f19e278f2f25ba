/*
 * Receives calendar-removal results for the agenda. A removal shows a message, a granted
 * permission retries the agenda's calendar permission request, and a failed removal is ignored.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.support.CalendarEventHelper;

class RemoveFromCalendarCallback implements CalendarEventHelper.CalendarRemoveCallback {
    final AgendaPagerFragment agenda;

    RemoveFromCalendarCallback(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onRemoved(String sessionId) {
        agenda.showMessage("Session has been removed from Calendar");
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            agenda.requestCalendarPermissions();
        }
    }

    @Override
    public void onNotRemoved() {

    }
}
