/*
 * Holds the private app settings read from the server, with Gson mapping the JSON key type onto
 * privateAppType. getStyles merges the optional server styles with caller-supplied defaults and
 * keeps the merged object.
 */
package com.norrilio.gevx2016.privacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateAppResponse {
    private String passcode;
    private String eventId;
    private boolean isEnabled;
    private Styles styles;
    private int pollInterval;
    @SerializedName(value="type")
    @Expose
    private PrivateAppType privateAppType;

    public String getEventId() {
        return eventId;
    }

    public String getPasscode() {
        return passcode;
    }

    public int getPollInterval() {
        return pollInterval;
    }

    public PrivateAppType getPrivateAppType() {
        return privateAppType;
    }

    /**
     * Returns the styles, filling every missing value from the given defaults.
     */
    public Styles getStyles(Styles defaultStyles){
        // When no styles arrived, the defaults object itself is adopted and stored, so later calls
        // return that same instance; defaultStyles must then be non-null, or the next line throws.
        if(styles == null) styles = defaultStyles;
        // Each check copies one colour only when it is null, so server values win: a server
        // textColor stays, while a missing fieldTextColor takes the default. The stored object is
        // changed in place, so the fill persists across calls.
        if(styles.getBoxBackgroundColor() == null){
            styles.setBoxBackgroundColor(defaultStyles.getBoxBackgroundColor());
        }
        if(styles.getButtonBackgroundColor() == null){
            styles.setButtonBackgroundColor(defaultStyles.getButtonBackgroundColor());
        }
        if(styles.getButtonTextBackgroundColor() == null){
            styles.setButtonTextBackgroundColor(defaultStyles.getButtonTextBackgroundColor());
        }
        if(styles.getTextColor() == null){
            styles.setTextColor(defaultStyles.getTextColor());
        }
        if(styles.getFieldBorderColor() == null){
            styles.setFieldBorderColor(defaultStyles.getFieldBorderColor());
        }
        if(styles.getButtonTextColor() == null){
            styles.setButtonTextColor(defaultStyles.getButtonTextColor());
        }
        if(styles.getFieldTextColor() == null){
            styles.setFieldTextColor(defaultStyles.getFieldTextColor());
        }
        if(styles.getButtonBackgroundColor() == null){
            styles.setButtonBackgroundColor(defaultStyles.getButtonBackgroundColor());
        }
        if(styles.getFieldBackgroundColor() == null){
            styles.setFieldBackgroundColor(defaultStyles.getFieldBackgroundColor());
        }
        if(styles.getButtonBorderColor() == null){
            styles.setButtonBorderColor(defaultStyles.getButtonBorderColor());
        }
        return styles;

    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    public void setPrivateAppType(PrivateAppType privateAppType) {
        this.privateAppType = privateAppType;
    }

    public void setStyles(Styles styles) {
        this.styles = styles;
    }
}
