/*
 * Holds per-event hello settings: an event id, a raw type string, and auto-connect and enabled
 * flags. Instances come from the nested Builder, which collects values through chained setters and
 * passes them to the constructor in createHelloConfig. The type string is kept as given and only
 * compared case-insensitively against the Type values when read, so getType and the two enabled
 * checks interpret it at call time. Only enabled can be changed after construction.
 */
package com.norrilio.gevx2016.hello.model;

public class HelloConfig {
    private String eventId;

    private boolean autoConnect;
    private boolean enabled;
    private String type;

    public enum Type {
        MEETING("meeting"), MESSAGE("message");
        private String value;

        Type(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    public HelloConfig(String eventId, String type, boolean autoConnect, boolean enabled) {
        this.eventId = eventId;
        this.type = type;
        this.autoConnect = autoConnect;
        this.enabled = enabled;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Any string other than "meeting" in any letter case, including null, maps to MESSAGE; for
     * example "Meeting" gives MEETING and "chat" gives MESSAGE.
     */
    public Type getType() {
        if(Type.MEETING.getValue().equalsIgnoreCase(this.type)) {
            return Type.MEETING;
        }
        return Type.MESSAGE;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Needs a non-null type whenever enabled is true; if enabled is false the && short-circuits
     * and type is not read. Unlike getType, a type string that matches neither value makes both
     * this and isMeetingEnabled return false.
     */
    public boolean isHelloEnabled() {
        return enabled && type.equalsIgnoreCase(Type.MESSAGE.getValue());
    }

    public boolean isMeetingEnabled() {
        return enabled && type.equalsIgnoreCase(Type.MEETING.getValue());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private String eventId;

        private boolean autoConnect;
        private boolean enabled;
        private String type;

        public HelloConfig createHelloConfig() {
            return new HelloConfig(eventId,type,autoConnect,enabled);
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Builder setEnabled( boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
