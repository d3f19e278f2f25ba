/*
 * Reacts to the bookmark toggle on a session detail screen by updating the session, the calendar
 * and stored bookmarks, then telling other listeners and syncing. It reads and writes fields of
 * the owning SessionDetailFragment directly.
 */
package com.norrilio.gevx2016.agenda;

import android.widget.CompoundButton;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.wrapper.StringBooleanPair;

class BookmarkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SessionDetailFragment fragment;


    BookmarkCheckedListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores callbacks that do not change the session's bookmarked state.
        if (fragment.session.bookmarked == isChecked) return;
        fragment.session.bookmarked = isChecked;
        if (isChecked) {
            boolean hasPermission = fragment.calendarPermissionHelper.addEventToCalendar(fragment.getContext(), fragment.session, fragment.calendarActionListener);
            // When addEventToCalendar returns false, the bookmark is saved at once with calendar
            // id "-1".
            if(!hasPermission)
            {
                fragment.agendaPresenter.saveBookmark(fragment.session.id, "-1", true);
            }
        } else {
            // Unbookmarking only touches the calendar and stored bookmark when a saved bookmark
            // exists. Its calendar event id is passed on as the sync id.
            BookmarkResponse findBookmark = fragment.agendaPresenter.findBookmark(fragment.session.id);
            if(findBookmark != null)
            {
                fragment.calendarPermissionHelper.removeEventFromCalendar(fragment.getContext(), findBookmark, fragment.calendarListener);
                String calendarSyncId = String.valueOf(findBookmark.getCalendarEventId());
                fragment.agendaPresenter.saveBookmark(fragment.session.id, calendarSyncId, false);
            }
        }

        fragment.eventBus.post(new StringBooleanPair(fragment.sessionId, isChecked));
        fragment.updateBookmarkState(fragment.session);
        // A logged-in user's change is synced for the current event. Without a user, the session
        // is cached locally instead.
        if (fragment.dataHelper.getUser() != null) {
            String event = fragment.linkHandler.getEventId();
            fragment.agendaPresenter.syncBookmark(event, fragment.session.id, "sessions", isChecked);
        } else
            SessionCache.saveSession(fragment.session);
    }
}
