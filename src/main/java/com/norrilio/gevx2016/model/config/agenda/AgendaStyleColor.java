/*
 * Holds one set of agenda colours that Gson reads from or writes to JSON, mapping capitalised keys
 * such as "BackgroundColor" onto camel-case fields. It has only the implicit no-argument
 * constructor plus plain getters and setters, so each value starts null and changes only through
 * its setter or through deserialization.
 */
package com.norrilio.gevx2016.model.config.agenda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgendaStyleColor {
    /**
     * Colours are kept as unchecked strings; no format is enforced here, so whatever text the JSON
     * supplies is passed on unchanged.
     */
    @Expose
    @SerializedName("BackgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("LinkIconColor")
    private String linkIconColor;
    @Expose
    @SerializedName("ShadowColor")
    private String shadowColor;
    @Expose
    @SerializedName("TextColor")
    private String textColor;
    @Expose
    @SerializedName("TitleHighlightColor")
    private String titleHighlightColor;
    @Expose
    @SerializedName("TitleTextColor")
    private String titleTextColor;
    @Expose
    @SerializedName("VenueIconColor")
    private String venueIconColor;

    /**
     * Returns null when the key was absent from the JSON, as do the other getters.
     */
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getLinkIconColor() {
        return this.linkIconColor;
    }

    public String getShadowColor() {
        return this.shadowColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getTitleHighlightColor() {
        return this.titleHighlightColor;
    }

    public String getTitleTextColor() {
        return this.titleTextColor;
    }

    public String getVenueIconColor() {
        return this.venueIconColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLinkIconColor(String linkIconColor) {
        this.linkIconColor = linkIconColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitleHighlightColor(String titleHighlightColor) {
        this.titleHighlightColor = titleHighlightColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setVenueIconColor(String venueIconColor) {
        this.venueIconColor = venueIconColor;
    }
}
