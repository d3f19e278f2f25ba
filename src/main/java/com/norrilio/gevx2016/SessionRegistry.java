/*
 * Keeps per-event agenda presentation settings in a static list keyed by event key: label, image
 * resource, date format, and whether dates and schedule are shown. findSession caches the first
 * match in a static field and returns it from then on, whatever key is passed. Unmatched keys get
 * a new default session that is not cached.
 */
package com.norrilio.gevx2016;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class SessionRegistry {
    static Session2 cachedSession;
    static List<Session2> sessions = new ArrayList<>();

    /**
     * These must stay declared above the static block. Static initializers run in text order, so
     * if they were moved below it the registrations would receive null formats. "LLLL d" renders a
     * standalone month name then the day, as in March 5, and the alternate puts the day first.
     */
    public static String dateFormat = "LLLL d"; // default format
    public static String altDateFormat = "d LLLL"; // default alt format
    static {
        //key,agendaLabel,imageResId,featured,visible,dateFormat,showDates,showSchedule
        sessions.add(new Session2("sgfintechfest", "Full Agenda",R.drawable.ic_session_set_full,true, false, dateFormat, false, false));
        sessions.add(new Session2("iotasia", "Full Agenda", -1, true, false, dateFormat, false, false));
        sessions.add(new Session2("iot_asia_2018", "Full Agenda", -1, false, false, dateFormat, false, false));
        sessions.add(new Session2("aseanstom", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("gic", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("gic_insights", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("iesingapore", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("sfmse", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("iadvisory", null,-1,false,false, altDateFormat, false, false));
        sessions.add(new Session2("ffc", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("wief", null,-1,false,true, dateFormat, false, false));
        sessions.add(new Session2("aseanstom", null,-1,false,true, dateFormat, false, false));

        sessions.add(new Session2("actigage_events_dev", "Full Programme",-1,false,false, dateFormat, true, true));
        sessions.add(new Session2(AppConstants.testKeyTwo, "Full Programme",-1,false,false, dateFormat, true, true));
        sessions.add(new Session2("market_asia_pacific", "Full Programme",-1,false,false, dateFormat, true, true));
        sessions.add(new Session2(AppConstants.delayedEventKey, "Full Programme",-1,false,false, altDateFormat, true, false));
    }

    public static Session2 findSession(String eventKey) {
        if(cachedSession != null) {
            return cachedSession;
        }
        // Keys match ignoring case, and if a key is registered twice the earlier entry is the one
        // found.
        for (Session2 session : sessions) {
            if (session.key.equalsIgnoreCase(eventKey)) {
                cachedSession = session;
                return session;
            }
        }

        // The default reads dateFormat at call time, whereas registered sessions kept the string
        // that field held during class initialization.
        return new Session2("actigage_events", "Full Programme",-1,false,false, dateFormat, false, false);
    }

    public static class Session2 {
        /**
         * The constructor argument always replaces this initializer.
         */
        public boolean visible = true;

        /**
         * Starts empty for each session; nothing here fills it.
         */
        public List<Object> items = new ArrayList<>();

        /**
         * key
         */
        public String key;

        /**
         * agenda label
         */
        public String agendaLabel;

        /**
         * agendaImageId
         */
        public int imageResId;

        /**
         * featured agenda
         */
        public boolean featured;

        /**
         * dateFormat
         */
        public String dateFormat;

        /**
         * showDates
         */
        public boolean showDates;

        /**
         * showSchedule
         */
        public boolean showSchedule;


        /**
         * Arguments follow the order given in the comment above the registrations.
         */
        public Session2(String key, String agendaLabel, int imageResId, boolean featured, boolean visible, String dateFormat, boolean showDates, boolean showSchedule) {
            this.key = key;
            this.agendaLabel = agendaLabel;
            this.imageResId = imageResId;
            this.featured = featured;
            this.visible = visible;
            this.dateFormat = dateFormat;
            this.showDates = showDates;
            this.showSchedule = showSchedule;
        }
    }
}
