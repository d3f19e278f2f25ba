/*
 * Callback for calendar event removal on the session detail screen. It shows a message on success
 * and asks for calendar permissions again when a rationale should be shown.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.support.CalendarEventHelper;

class CalendarRemovalListener implements CalendarEventHelper.CalendarRemoveCallback {
    final SessionDetailFragment fragment;


    CalendarRemovalListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemoved(String eventsAffected) {
        fragment.showMessage("Session has been removed from Calendar");
    }

    /**
     * A failed removal produces no message or other action.
     */
    @Override
    public void onNotRemoved() {

    }

    @Override
    public void onPermissionResult(boolean shouldShowRationale) {
        if(shouldShowRationale)
        {
            fragment.requestCalendarPermissions();
        }
    }
}
