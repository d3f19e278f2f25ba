/*
 * Factories for date formats pinned to UTC: the app's date-time pattern, a 12-hour time, and a
 * caller pattern followed by the weekday name. Each call builds a new SimpleDateFormat, which
 * matters because instances are not thread-safe.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.common.AppConstants;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DateFormats {

    public static SimpleDateFormat dateFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat(AppConstants.dateTimeFormat);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

    public static SimpleDateFormat timeFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

    public static SimpleDateFormat dateWeekdayFormat(String format) {
        // The weekday goes on its own line, so the pattern "MMM d" gives text like "Mar 5 \n
        // Tuesday", with a space on each side of the break.
        SimpleDateFormat weekdayoptimizer = new SimpleDateFormat(format + " \n EEEE");
        weekdayoptimizer.setTimeZone(TimeZone.getTimeZone("UTC"));
        return weekdayoptimizer;
    }
}
