/*
 * Holds the display settings of an event's agenda as a Gson-mapped object: every field carries
 * @Expose and a @SerializedName equal to its own name, and a nested Styles object holds the
 * colours. Instances come either from JSON through Gson or from Builder, because the only
 * constructor is private. Getters and setters then read or change single values. The boolean
 * setters take a boxed Boolean and unbox it, so they need a non-null argument, while Builder's
 * setters take a plain boolean.
 */
package com.norrilio.gevx2016.model.config.agenda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgendaConfig {
    @Expose
    @SerializedName("alternatingRows")
    private boolean alternatingRows;
    /**
     * Timestamps are kept as the raw strings from JSON; nothing here parses them or checks their
     * format.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("dateTitleMonthFirst")
    private boolean dateTitleMonthFirst;
    @Expose
    @SerializedName("eventId")
    private String eventId;
    @Expose
    @SerializedName("fastDeceleration")
    private boolean fastDeceleration;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("sessionTitleHighlighted")
    private boolean sessionTitleHighlighted;
    @Expose
    @SerializedName("showPoweredByActigage")
    private boolean showPoweredByActigage;
    @Expose
    @SerializedName("showSeparatorLine")
    private boolean showSeparatorLine;
    /**
     * Nested colour settings. This stays null when the JSON has no styles object or the builder
     * never set one, so callers must check it before reading colours from it.
     */
    @Expose
    @SerializedName("styles")
    private Styles styles;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Private, so outside code must build through Builder. The parameter order differs from the
     * field order, which is why build passes its values in this exact order; reordering the
     * parameters here must be matched there.
     */
    private AgendaConfig(String eventId, boolean showPoweredByActigage, boolean showSeparatorLine, boolean dateTitleMonthFirst, boolean sessionTitleHighlighted, boolean alternatingRows, boolean fastDeceleration, String createdAt, String updatedAt, String id, Styles styles) {
        this.eventId = eventId;
        this.showPoweredByActigage = showPoweredByActigage;
        this.showSeparatorLine = showSeparatorLine;
        this.dateTitleMonthFirst = dateTitleMonthFirst;
        this.sessionTitleHighlighted = sessionTitleHighlighted;
        this.alternatingRows = alternatingRows;
        this.fastDeceleration = fastDeceleration;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.id = id;
        this.styles = styles;
    }

    /**
     * Returns the stored flag; after deserialization, a key absent from the JSON leaves it false,
     * the primitive default.
     */
    public boolean getAlternatingRows() {
        return this.alternatingRows;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public boolean getDateTitleMonthFirst() {
        return this.dateTitleMonthFirst;
    }

    public String getEventId() {
        return this.eventId;
    }

    public boolean getFastDeceleration() {
        return this.fastDeceleration;
    }

    public String getId() {
        return this.id;
    }

    public boolean getSessionTitleHighlighted() {
        return this.sessionTitleHighlighted;
    }

    public boolean getShowPoweredByActigage() {
        return this.showPoweredByActigage;
    }

    public boolean getShowSeparatorLine() {
        return this.showSeparatorLine;
    }

    public Styles getStyles() {
        return this.styles;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException and leaves the field
     * unchanged; the same holds for every other Boolean setter below.
     */
    public void setAlternatingRows(Boolean alternatingRows) {
        this.alternatingRows = alternatingRows.booleanValue();
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateTitleMonthFirst(Boolean dateTitleMonthFirst) {
        this.dateTitleMonthFirst = dateTitleMonthFirst.booleanValue();
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFastDeceleration(Boolean fastDeceleration) {
        this.fastDeceleration = fastDeceleration.booleanValue();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSessionTitleHighlighted(Boolean sessionTitleHighlighted) {
        this.sessionTitleHighlighted = sessionTitleHighlighted.booleanValue();
    }

    public void setShowPoweredByActigage(Boolean showPoweredByActigage) {
        this.showPoweredByActigage = showPoweredByActigage.booleanValue();
    }

    public void setShowSeparatorLine(Boolean showSeparatorLine) {
        this.showSeparatorLine = showSeparatorLine.booleanValue();
    }

    public void setStyles(Styles styles) {
        this.styles = styles;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Collects values through chained setters, each returning this, and hands them to the private
     * constructor in build. Fields that are never set keep Java defaults: false for the booleans
     * and null for the strings and styles.
     */
    public static class Builder {
        private boolean alternatingRows;
        private String createdAt;
        private boolean dateTitleMonthFirst;
        private String eventId;
        private boolean fastDeceleration;
        private String id;
        private boolean sessionTitleHighlighted;
        private boolean showPoweredByActigage;
        private boolean showSeparatorLine;
        private Styles styles;
        private String updatedAt;

        /**
         * Creates a new AgendaConfig on each call, and the builder stays usable afterwards. A
         * Styles object set here is shared by reference with every config built from it.
         */
        public AgendaConfig build() {
            return new AgendaConfig(this.eventId, this.showPoweredByActigage, this.showSeparatorLine, this.dateTitleMonthFirst, this.sessionTitleHighlighted, this.alternatingRows, this.fastDeceleration, this.createdAt, this.updatedAt, this.id, this.styles);
        }

        public Builder setAlternatingRows(boolean alternatingRows) {
            this.alternatingRows = alternatingRows;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setDateTitleMonthFirst(boolean dateTitleMonthFirst) {
            this.dateTitleMonthFirst = dateTitleMonthFirst;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setFastDeceleration(boolean fastDeceleration) {
            this.fastDeceleration = fastDeceleration;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSessionTitleHighlighted(boolean sessionTitleHighlighted) {
            this.sessionTitleHighlighted = sessionTitleHighlighted;
            return this;
        }

        public Builder setShowPoweredByActigage(boolean showPoweredByActigage) {
            this.showPoweredByActigage = showPoweredByActigage;
            return this;
        }

        public Builder setShowSeparatorLine(boolean showSeparatorLine) {
            this.showSeparatorLine = showSeparatorLine;
            return this;
        }

        public Builder setStyles(Styles styles) {
            this.styles = styles;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
    }
}
