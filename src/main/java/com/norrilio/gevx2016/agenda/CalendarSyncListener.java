/*
 * Callback for adding a session to the calendar. It saves the bookmark with the calendar event id
 * on success, reports failure, and asks for calendar permissions again when a rationale should be
 * shown.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.support.CalendarEventHelper;

class CalendarSyncListener implements CalendarEventHelper.CalendarAddCallback {
    final SessionDetailFragment fragment;


    CalendarSyncListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdded(String id) {
        // The event id returned by the calendar helper becomes the stored bookmark's sync id.
        fragment.agendaPresenter.saveBookmark(fragment.sessionId, id, true);
        fragment.showMessage("Session added to Calendar");
    }

    @Override
    public void onNotAdded() {
        fragment.showMessage("Syncing to Calendar not supported");
    }

    @Override
    public void onPermissionResult(boolean shouldShowRationale) {
        if(shouldShowRationale)
        {
            fragment.requestCalendarPermissions();
        }
    }
}
