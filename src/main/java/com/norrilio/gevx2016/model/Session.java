/*
 * Represents one event session, both as an ORMLite row in the sessions table and as a
 * Gson-serialized object, and adds the date arithmetic used to display and sort sessions. The time
 * of day comes from startTime and endTime, while the day and month come from sessionDate. The
 * real-with-offset getters first shift these values by the offset strings through DateUtil in UTC
 * calendars, and the local getters use them unshifted in the default time zone. Each derived date
 * and formatted string is computed on first request and then cached in a private field, so the
 * start, end and format getters reuse getRealSessionDateWithOffset. compareTo sorts by the shifted
 * start, with order breaking ties, and equality uses id alone.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.calendar.CalendarUtil;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.model.interfaces.BaseModel;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.search.SearchableItem;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@DatabaseTable(tableName = "sessions")
public class Session implements Comparable<Session>, BaseModel, SearchableItem, Cloneable {
    @DatabaseField
    public String name;
    /**
     * Primary key of the row, and the only field that equals and hashCode look at, so it must be
     * non-null before either is called.
     */
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String title;
    @DatabaseField
    public String banner;
    @DatabaseField
    public String description;
    @DatabaseField
    public String shortDescription;
    /**
     * Supplies only the day of month and the month for the derived start and end dates; its time
     * of day is not used there.
     */
    @DatabaseField
    public Date sessionDate;
    @DatabaseField
    public String venue;
    @DatabaseField
    public String eventId;

    @DatabaseField
    public boolean linkable;

    @DatabaseField
    public String publishEndDateTime;
    @DatabaseField
    public String publishStartDateTime;

    /**
     * Supplies the time of day, and the year, for the derived start dates; endTime plays the same
     * part for the end dates.
     */
    @DatabaseField
    public Date startTime;
    @DatabaseField
    public Date endTime;

    @DatabaseField
    public String updatedAt;
    @DatabaseField
    public Date createdAt;
    /**
     * Only the end-date shift reads this offset, while startTimeOffset shifts both sessionDate and
     * startTime.
     */
    @DatabaseField
    public String endTimeOffset;
    @DatabaseField
    public transient String featuredOnHomeScreen;
    @DatabaseField
    public String startTimeOffset;
    /**
     * Fields from here on carry no DatabaseField annotation, so ORMLite keeps them out of the
     * sessions table.
     */
    public boolean canBeRated;
    public List<Tag> tags = new ArrayList<>();
    /**
     * Filled by ORMLite when a session is read from the database and returned as is by getGroups.
     */
    @ForeignCollectionField
    private transient ForeignCollection<Group> groupIdsForeign;
    /**
     * Bound to the JSON key "groups" rather than the field name.
     */
    @SerializedName("groups")
    private List<String> groupIds;
    private List<String> sessionSets;

    /**
     * Caches for the derived dates, set on first use and never cleared here, so sessionDate, the
     * times and the offsets must be final before any getter reads them.
     */
    private Date mRealStartDateWithOffset;
    private Date realDateWithOffset;
    private Date realEndDateWithOffset;
    private Date localStartDate;
    private Date localEndDate;

    public boolean bookmarked;
    public String bookmarkId;
    public boolean bookmarkSynced;
    /**
     * Tie-breaker in compareTo for sessions that start at the same shifted instant.
     */
    private int order;

    @DatabaseField
    public boolean verified;

    private String monthDayDateFormat;
    private String monthDayDateFormatWithDayOfWeek;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Session)) return false;

        Session session = (Session) o;

        return id.equals(session.id);

    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares tags, the group lists and the cached
     * Date objects with this session; it returns null only if cloning throws.
     */
    public Session getClone() {
        try {
            return (Session) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    /**
     * Returns nothing itself; asks DataManager to load this session by id in the background and
     * hands the result to callback.
     */
    public void getGroupIdsForeign(DataManager.ModelCallback callback) {
        DataManager.getInstance().loadSessionAsync(id, callback);
    }

    public ForeignCollection<Group> getGroups() {
        return groupIdsForeign;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getItemViewType() {
        return ItemType.SESSION.ordinal();
    }

    /**
     * Takes the time of day from endTime and overwrites its day of month and month with those of
     * sessionDate, using default-zone calendars. The year stays that of endTime.
     */
    public Date getLocalEndDate() {
        if (localEndDate != null) {
            return localEndDate;
        }

        Calendar realDateWithOffsetCal = new GregorianCalendar();
        realDateWithOffsetCal.setTime(sessionDate);

        Calendar date = new GregorianCalendar();
        date.setTime(endTime);
        date.set(Calendar.DAY_OF_MONTH, realDateWithOffsetCal.get(Calendar.DAY_OF_MONTH));
        date.set(Calendar.MONTH, realDateWithOffsetCal.get(Calendar.MONTH));
        localEndDate = date.getTime();
        return localEndDate;
    }

    /**
     * Same as getLocalEndDate but built from startTime: a startTime at 09:30 and a sessionDate on
     * day 14 of month 3 give 09:30 on day 14 of month 3.
     */
    public Date getLocalStartDate() {
        if (localStartDate != null) {
            return localStartDate;
        }

        Calendar realDateWithOffsetCal = new GregorianCalendar();
        realDateWithOffsetCal.setTime(sessionDate);

        Calendar date = new GregorianCalendar();
        date.setTime(startTime);
        date.set(Calendar.DAY_OF_MONTH, realDateWithOffsetCal.get(Calendar.DAY_OF_MONTH));
        date.set(Calendar.MONTH, realDateWithOffsetCal.get(Calendar.MONTH));
        localStartDate = date.getTime();

        return localStartDate;
    }

    /**
     * Formats the shifted session date once through DateUtil.formatDate and keeps the text for
     * later calls.
     */
    public String getMonthDayDateFormat() {
        if (monthDayDateFormat == null) {
            monthDayDateFormat = DateUtil.formatDate(getRealSessionDateWithOffset());
        }
        return monthDayDateFormat;
    }

    public String getMonthDayDateFormatWithDayOfWeek() {
        if (monthDayDateFormatWithDayOfWeek == null) {
            monthDayDateFormatWithDayOfWeek = DateUtil.formatWeekday(getRealSessionDateWithOffset());
        }
        return monthDayDateFormatWithDayOfWeek;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Shifts endTime by endTimeOffset in UTC, then copies the day of month and the month from the
     * shifted session date, so the end falls on the session's real day.
     */
    public Date getRealEndDateWithOffset() {
        if (realEndDateWithOffset != null) {
            return realEndDateWithOffset;
        }
        Calendar realDateWithOffsetCal = CalendarUtil.getUtcCalendar();
        realDateWithOffsetCal.setTime(getRealSessionDateWithOffset());

        Calendar date = CalendarUtil.getUtcCalendar();
        date.setTime(DateUtil.minusMinutesFromString(endTime, endTimeOffset));
        date.set(Calendar.DAY_OF_MONTH, realDateWithOffsetCal.get(Calendar.DAY_OF_MONTH));
        date.set(Calendar.MONTH, realDateWithOffsetCal.get(Calendar.MONTH));
        realEndDateWithOffset = date.getTime();

        return realEndDateWithOffset;
    }

    /**
     * Shifts sessionDate by startTimeOffset through DateUtil.minusMinutesFromString. The start and
     * end getters take their day and month from this result.
     */
    public Date getRealSessionDateWithOffset() {
        if (realDateWithOffset != null) {
            return realDateWithOffset;
        }
        Calendar calendar = CalendarUtil.getUtcCalendar();
        calendar.setTime(DateUtil.minusMinutesFromString(sessionDate, startTimeOffset));

        realDateWithOffset = calendar.getTime();

        return realDateWithOffset;
    }

    /**
     * As getRealEndDateWithOffset but shifts startTime by startTimeOffset: with a shifted time of
     * 08:00 and a shifted session date on day 14 of month 3, the result is 08:00 UTC on day 14 of
     * month 3.
     */
    public Date getRealStartDateWithOffset() {
        if (mRealStartDateWithOffset != null) {
            return mRealStartDateWithOffset;
        }

        Calendar realDateWithOffsetCal = CalendarUtil.getUtcCalendar();
        realDateWithOffsetCal.setTime(getRealSessionDateWithOffset());

        Calendar date = CalendarUtil.getUtcCalendar();
        date.setTime(DateUtil.minusMinutesFromString(startTime, startTimeOffset));
        date.set(Calendar.DAY_OF_MONTH, realDateWithOffsetCal.get(Calendar.DAY_OF_MONTH));
        date.set(Calendar.MONTH, realDateWithOffsetCal.get(Calendar.MONTH));
        mRealStartDateWithOffset = date.getTime();

        return mRealStartDateWithOffset;
    }

    @Override
    public List<String> searchableContent() {
        List<String> strings = new ArrayList<>();
        strings.add(title);
        strings.add(description);

        return strings;
    }

    @Override
    public String getSearchableTitle() {
        return title;
    }

    public List<String> getSessionSets() {
        return sessionSets;
    }

    /**
     * Two sessions count as the same day when DateUtil.formatDate yields equal text, ignoring
     * case, for their shifted session dates; this compares only what that format shows.
     */
    public boolean isInSameDay(Session session) {
        return DateUtil.formatDate(getRealSessionDateWithOffset()).equalsIgnoreCase(DateUtil.formatDate(session.getRealSessionDateWithOffset()));
    }

    public boolean isVerified() {
        return verified;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSessionSets(List<String> sessionSets) {
        this.sessionSets = sessionSets;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String serializedJson() {
        return toJson();
    }

    public String toJson() {
        // Serializes the whole object through GsonProvider's Gson, so non-transient fields are
        // included, including the cached date fields if they are already set.
        return GsonProvider.createGson().toJson(this, Session.class);
    }

    @Override
    public String toString() {
        return "Session{" +
                "title='" + title + '\'' +
                ", bookmarked=" + bookmarked +
                ", id='" + id + '\'' +
                ", bookmarkSynced=" + bookmarkSynced +
                ", verified=" + verified +
                '}';
    }

    @Override
    public int compareTo(Session another) {
        if (getRealStartDateWithOffset() == null) {
            return -1;
        }
        if (another.getRealStartDateWithOffset() == null) {
            return -1;
        }

        if (getRealStartDateWithOffset().compareTo(another.getRealStartDateWithOffset()) == 0) {
            return getOrder() - another.getOrder();
        }
        return getRealStartDateWithOffset().compareTo(another.getRealStartDateWithOffset());
    }

    @Override
    public boolean shouldShowWhenUnauthenticated() {
        return true;
    }

    /**
     * ORMLite-mapped pairing of a group id with a foreign reference to its session; both columns
     * allow null.
     */
    public static class GroupIdWrapper {
        @DatabaseField(canBeNull = true)
        String id;

        @DatabaseField(canBeNull = true, foreign = true)
        private Session session;

        public GroupIdWrapper(String id) {
            this.id = id;
        }

        /**
         * No-argument constructor that ORMLite needs to create instances it reads.
         */
        public GroupIdWrapper() {
        }
    }
}
