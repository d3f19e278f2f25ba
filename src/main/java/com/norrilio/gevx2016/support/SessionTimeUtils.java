package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.model.Session;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SessionTimeUtils {

    /**
     * @param date    - the date to check the session against
     * @param session - the session whose start time is compared
     * @return true if the date is after the session start time
     */
    public static boolean isAfterSessionStart(Date date, Session session) {

        Date startDate = sessionStart(session);
        // Equal times count as not after.
        if (date.after(startDate)) {
            return true;
        }

        return false;
    }


    /**
     * @param session - the session we want to compute the start time for
     * @return the datetime representation of the start time for the session
     */
    private static Date sessionStart(Session session) {

        // Joins the day of sessionDate with the time of startTime, both read in UTC.
        Calendar c = DateUtil.utcCalendar();
        c.setTime(session.sessionDate);

        Calendar st = DateUtil.utcCalendar();
        st.setTime(session.startTime);

        Calendar rc = DateUtil.utcCalendar();
        rc.set(Calendar.YEAR, c.get(Calendar.YEAR));
        rc.set(Calendar.MONTH, c.get(Calendar.MONTH));
        rc.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        // HOUR_OF_DAY is the 24-hour field, so afternoon times keep their half of the day.
        rc.set(Calendar.HOUR_OF_DAY, st.get(Calendar.HOUR_OF_DAY));
        rc.set(Calendar.MINUTE, st.get(Calendar.MINUTE));
        // Milliseconds are not set and keep the value from the moment rc was created.
        rc.set(Calendar.SECOND, st.get(Calendar.SECOND));

        return rc.getTime();
    }


    /**
     * @param date     - the date to check the session list against
     * @param sessions - the sessions to check
     * @return true if the date is after the earliest session start time
     */
    public static boolean isAfterFirstSession(Date date, List<Session> sessions) {
        Date earliestStart = earliestSessionStart(sessions);
        // An empty list gives no earliest start and so returns false.
        if (earliestStart == null) {
            return false;
        }
        if (date.after(earliestStart)) {
            return true;
        }

        return false;
    }


    /**
     * Returns null for an empty list; a null list throws.
     */
    private static Date earliestSessionStart(List<Session> sessions) {
        Date earliest = null;
        for (Session s : sessions) {
            if (earliest == null) {
                earliest = sessionStart(s);
                continue;
            }
            Date sessionStart = sessionStart(s);
            if (sessionStart.before(earliest)) {
                earliest = sessionStart;
            }
        }
        return earliest;
    }

}
