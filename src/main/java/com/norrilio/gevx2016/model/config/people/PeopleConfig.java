/*
 * Carries per-event people settings that Gson can fill from JSON, with the two indexing modes read
 * through the IndexingEnabled enum. Values can be set through the constructor, the setters or the
 * nested Builder, whose build() hands every collected field to that constructor in one call. The
 * two sort flags are boxed Booleans and may be null, while the two category flags are primitives
 * that default to false.
 */
package com.norrilio.gevx2016.model.config.people;

import com.google.gson.annotations.SerializedName;

/**
 * Event specific settings for the people module (speakers and attendees).
 */
public class PeopleConfig {

    private boolean hideAllCategory;

    private String eventId;

    private boolean showAllCategoryFirst;

    @SerializedName("indexingEnabledSpeakers")
    private IndexingEnabled indexingEnabledSpeakers;

    @SerializedName("indexingEnabledAttendees")
    private IndexingEnabled indexingEnabledAttendees;

    /**
     * Three-state setting read from JSON strings; a missing key leaves the field null rather than
     * picking one of the constants.
     */
    public enum IndexingEnabled {
        /**
         * Gson reads and writes each constant by the string in its annotation, so JSON "auto"
         * becomes AUTO and ENABLE is written as "true", not as its constant name.
         */
        @SerializedName("true") ENABLE,
        @SerializedName("false") DISABLE,
        @SerializedName("auto") AUTO
    }

    /**
     * Boxed so it can be null; unboxing it into a boolean throws a NullPointerException when it
     * was never set.
     */
    private Boolean sortByLastNameFirst;

    private Boolean sortByLastNameFirstAttendees;

    /**
     * The argument order differs from the field order and puts hideAllCategory just before
     * showAllCategoryFirst, two adjacent booleans that the compiler cannot catch if swapped.
     */
    public PeopleConfig(String eventId, boolean hideAllCategory, boolean showAllCategoryFirst, IndexingEnabled indexingEnabledSpeakers,
                        IndexingEnabled indexingEnabledAttendees, Boolean sortByLastNameFirst, Boolean sortByLastNameFirstAttendees) {
        this.eventId = eventId;
        this.hideAllCategory = hideAllCategory;
        this.showAllCategoryFirst = showAllCategoryFirst;
        this.indexingEnabledSpeakers = indexingEnabledSpeakers;
        this.indexingEnabledAttendees = indexingEnabledAttendees;
        this.sortByLastNameFirst = sortByLastNameFirst;
        this.sortByLastNameFirstAttendees = sortByLastNameFirstAttendees;
    }

    public String getEventId() {
        return eventId;
    }

    public IndexingEnabled getIndexingEnabledAttendees() {
        return indexingEnabledAttendees;
    }

    public IndexingEnabled getIndexingEnabledSpeakers() {
        return indexingEnabledSpeakers;
    }

    public boolean isHideAllCategory() {
        return hideAllCategory;
    }

    public boolean isShowAllCategoryFirst() {
        return showAllCategoryFirst;
    }

    /**
     * Returns the boxed value as stored, which can be null.
     */
    public Boolean isSortByLastNameFirst() {
        return sortByLastNameFirst;
    }

    public Boolean isSortByLastNameFirstAttendees() {
        return sortByLastNameFirstAttendees;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHideAllCategory(boolean hideAllCategory) {
        this.hideAllCategory = hideAllCategory;
    }

    public void setIndexingEnabledAttendees(IndexingEnabled indexingEnabledAttendees) {
        this.indexingEnabledAttendees = indexingEnabledAttendees;
    }

    public void setIndexingEnabledSpeakers(IndexingEnabled indexingEnabledSpeakers) {
        this.indexingEnabledSpeakers = indexingEnabledSpeakers;
    }

    public void setShowAllCategoryFirst(boolean showAllCategoryFirst) {
        this.showAllCategoryFirst = showAllCategoryFirst;
    }

    public void setSortByLastNameFirst(Boolean sortByLastNameFirst) {
        this.sortByLastNameFirst = sortByLastNameFirst;
    }

    public void setSortByLastNameFirstAttendees(Boolean sortByLastNameFirstAttendees) {
        this.sortByLastNameFirstAttendees = sortByLastNameFirstAttendees;
    }

    /**
     * Fields start at Java defaults, false or null, so any setter left uncalled gives that default
     * in the built config; each setter returns this for chaining.
     */
    public static class Builder {

        private boolean hideAllCategory;

        private String eventId;

        private boolean showAllCategoryFirst;

        private IndexingEnabled indexingEnabledSpeakers;

        private IndexingEnabled indexingEnabledAttendees;

        private Boolean sortByLastNameFirst;

        private Boolean sortByLastNameFirstAttendees;

        /**
         * Each call makes a new PeopleConfig from the builder's current values, so one builder can
         * yield several configs, and later setter calls do not reach configs already built.
         */
        public PeopleConfig build() {
            return new PeopleConfig(eventId, hideAllCategory, showAllCategoryFirst, indexingEnabledSpeakers, indexingEnabledAttendees,
                    sortByLastNameFirst, sortByLastNameFirstAttendees);
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setHideAllCategory(boolean hideAllCategory) {
            this.hideAllCategory = hideAllCategory;
            return this;
        }

        public Builder setIndexingEnabledAttendees(IndexingEnabled indexingEnabledAttendees) {
            this.indexingEnabledAttendees = indexingEnabledAttendees;
            return this;
        }

        public Builder setIndexingEnabledSpeakers(IndexingEnabled indexingEnabledSpeakers) {
            this.indexingEnabledSpeakers = indexingEnabledSpeakers;
            return this;
        }

        public Builder setShowAllCategoryFirst(boolean showAllCategoryFirst) {
            this.showAllCategoryFirst = showAllCategoryFirst;
            return this;
        }

        public Builder setSortByLastNameFirst(Boolean sortByLastNameFirst) {
            this.sortByLastNameFirst = sortByLastNameFirst;
            return this;
        }

        public Builder setSortByLastNameFirstAttendees(Boolean sortByLastNameFirstAttendees) {
            this.sortByLastNameFirstAttendees = sortByLastNameFirstAttendees;
            return this;
        }
    }
}
