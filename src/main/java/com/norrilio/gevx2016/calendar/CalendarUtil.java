package com.norrilio.gevx2016.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarUtil {


    /**
     * Returns a calendar set to GMT, and also resets the JVM-wide default time zone as a side
     * effect.
     */
    public static Calendar getGmtCalendar() {
        //time zone as gmt
        TimeZone.setDefault(null); // reset the default so it is read again from the system
        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar eventDate = new GregorianCalendar(tz);
        return eventDate;
    }

    /**
     * Changes the JVM-wide default time zone to UTC for the whole process, not only for the
     * calendar it returns.
     */
    public static Calendar getUtcCalendar() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

}
