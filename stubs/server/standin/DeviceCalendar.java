// Stands in for the device's calendar provider (CalendarContract, authority com.android.calendar),
// which Robolectric lacks: one calendar, and the events and reminders that apps insert and delete.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class DeviceCalendar extends ContentProvider {

    /** What apps have inserted and not deleted, newest last. */
    public static final List<ContentValues> events = new ArrayList<>(), reminders = new ArrayList<>();
    private static long lastId;

    @Override
    public boolean onCreate() {
        events.clear();
        reminders.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = uri.getPathSegments().get(0);
        List<ContentValues> rows = new ArrayList<>();
        if (table.equals("calendars")) {
            ContentValues calendar = new ContentValues();
            calendar.put("_id", 1);
            calendar.put("account_name", "ann@example.com");
            rows.add(calendar);
        } else {
            rows.addAll(table.equals("events") ? events : reminders);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        ContentValues row = new ContentValues(values);
        row.put("_id", ++lastId);
        (table.equals("events") ? events : reminders).add(row);
        return Uri.withAppendedPath(uri, String.valueOf(lastId));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> rows = uri.getPathSegments().get(0).equals("events") ? events : reminders;
        String id = uri.getLastPathSegment();
        int before = rows.size();
        rows.removeIf(row -> id.equals(row.getAsString("_id")));
        return before - rows.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Nothing is changed, unlike the calendar provider, which updates the matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
