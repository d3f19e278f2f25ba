package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.model.Session;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionFormatter {

    /**
     * @param session  - the Session object to read the times from
     * @param boundary - whether you need the start or end time
     * @return the formatted time
     */
    public static String formatSessionTime(Session session, SessionBoundary boundary) {

        // Any boundary other than START yields the end time.
        Date dateAdjustedWithOffset = boundary == SessionBoundary.START ?
                session.getRealStartDateWithOffset() :
                session.getRealEndDateWithOffset();

        return DateUtil.formatTime(dateAdjustedWithOffset);

    }


    /**
     * @param session - the Session object to read the date from
     * @return formatted String on Day of week, months, year
     */
    public static String formatSessionDate(Session session) {
        Date date = session.getRealSessionDateWithOffset();
        // Uses the default locale and time zone; the result is upper-cased, e.g. "MONDAY, JAN 5,
        // 2015".
        String dayMonthStr = new SimpleDateFormat("EEEE, MMM d, yyyy").format(date);

        return dayMonthStr.toUpperCase();
    }


    public enum SessionBoundary {START, END}

}
