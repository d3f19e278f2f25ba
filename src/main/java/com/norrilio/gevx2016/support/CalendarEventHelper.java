/*
 * Adds a session to the device calendar and deletes a bookmarked event, both through the calendar
 * content provider, and reports each outcome to a callback as well as, for adding, a return value.
 * Each path first checks the events feature flag and then calendar permissions. A refusal reports
 * whether the custom explainer should be shown, read from app preferences. Adding queries the
 * calendars, stores their ids in a field, inserts the event into the first calendar, attaches a
 * reminder and passes back the new event id. Removing deletes the event whose id the bookmark
 * holds.
 */
package com.norrilio.gevx2016.support;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.norrilio.gevx2016.FlagRegistry;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarEventHelper {

    /**
     * Each normal return of addEventToCalendar calls one of these methods, and
     * onPermissionResult(false) also covers a disabled feature flag.
     */
    public interface CalendarAddCallback {
        void onPermissionResult(boolean canShowExplainer);

        void onAdded(String eventId);
        void onNotAdded();
    }

    public interface CalendarRemoveCallback {
        void onPermissionResult(boolean canShowExplainer);

        void onRemoved(String eventId);
        void onNotRemoved();
    }

    /**
     * Holds the ids of the calendars found by the last non-empty query, in cursor order; index 0
     * is where new events go.
     */
    private int[] calendarIds;

    public boolean addEventToCalendar(Context context, Session session, CalendarAddCallback callback) {

        // With the feature off, the caller gets a permission result with no explainer, and nothing
        // is read or written.
        if (!FlagRegistry.findFlag("actigage_events").isEnabled()) {
            callback.onPermissionResult(false);
            return false;
        }

        // The request is refused when either permission is denied, since the query needs read
        // and the insert needs write.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // The flag passed on tells the caller whether to show its own explanation before
            // asking for calendar access.
            boolean shouldShowExplainer = AppPreferences.requireInstance().shouldShowCustomCalendarMessage();
            callback.onPermissionResult(shouldShowExplainer);

            return false;
        }

        // Column order matters here, because the loop reads the id at index 0 and the account name
        // at index 1.
        String[] projection = new String[] {
                "_id",
                "account_name"
        };

        String calendarUriString = "content://com.android.calendar/calendars";
        Uri calendars = Uri.parse(calendarUriString);

        ContentResolver cr = context.getContentResolver();
        Cursor managedCursor = cr.query(calendars, projection,
                null, null, null);

        // On an empty result moveToFirst is false and the arrays are left as they were. Otherwise
        // both arrays are sized to the row count and the loop advances one row per step, so each
        // row fills one slot.
        if (managedCursor.moveToFirst()) {

            int cnt = 0;

            String[] calNames = new String[managedCursor.getCount()];
            calendarIds = new int[managedCursor.getCount()];

            for (cnt = 0; cnt < calNames.length; cnt++) {

                calendarIds[cnt] = managedCursor.getInt(0);
                calNames[cnt] = managedCursor.getString(1);
                managedCursor.moveToNext();
            }
        }

        // With no calendar ids there is nowhere to insert, so the caller is told the event was not
        // added.
        if (calendarIds == null || calendarIds.length == 0) {
            callback.onNotAdded();

            return false;
        }

        ContentValues startDate = new ContentValues();

        // A default GregorianCalendar carries the device's default zone, and the calendar provider
        // requires an event time zone on insert.
        TimeZone tz = new GregorianCalendar().getTimeZone();
        // Start and end are epoch milliseconds taken from the session's local dates.
        startDate.put(CalendarContract.Events.DTSTART, session.getLocalStartDate().getTime());

        startDate.put(CalendarContract.Events.DTEND, session.getLocalEndDate().getTime());

        startDate.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

        // For an app named Expo and a session titled Keynote, the title becomes "Expo: Keynote".
        startDate.put(CalendarContract.Events.TITLE, String.format("%s: %s", ConfigProvider.getInstance().getAppName(), session.title));

        startDate.put(CalendarContract.Events.CALENDAR_ID, calendarIds[0]);

        Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, startDate);

        // The returned row URI ends in the new event id, so a URI ending in /events/42 yields
        // "42". Both the reminder and the callback receive that id.
        String result = newEvent.getLastPathSegment();

        addReminder(context, result);

        callback.onAdded(result);

        return true;
    }

    /**
     * Adds an alert reminder 15 minutes before the event. Without write permission it returns
     * without inserting, and the caller is not told.
     */
    private void addReminder(Context context, String eventId) {

        ContentValues reminders = new ContentValues();

        reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminders.put(CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT);
        reminders.put(CalendarContract.Reminders.MINUTES, 15);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
    }

    /**
     * Repeats the add path's flag and permission checks, then deletes the row for the event id
     * stored in the bookmark.
     */
    public void removeEventFromCalendar(Context context, BookmarkResponse bookmark, CalendarRemoveCallback callback) {
        if (!FlagRegistry.findFlag("actigage_events").isEnabled()) {
            callback.onPermissionResult(false);
            return;
        }

        // Deleting the event needs only write access.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowExplainer = AppPreferences.requireInstance().shouldShowCustomCalendarMessage();
            callback.onPermissionResult(shouldShowExplainer);
            return;
        }

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        Uri deleteUri;

        // For a stored id of 42 the URI is the events URI with /42 appended. A delete count of
        // zero, such as for an event that no longer exists, reports onNotRemoved.
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, bookmark.getCalendarEventId());
        int rows = cr.delete(deleteUri, null, null);
        if(rows > 0)
            callback.onRemoved(deleteUri.getLastPathSegment());
        else
            callback.onNotRemoved();

    }
}
