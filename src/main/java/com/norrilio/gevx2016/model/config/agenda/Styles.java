/*
 * Groups the agenda's colours for Gson: an AlternatingRowColors pair for alternating rows and a
 * single AgendaStyleColor under "BannerRowColors". Both references start null, and their setters
 * replace them whole.
 */
package com.norrilio.gevx2016.model.config.agenda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Styles {
    @Expose
    @SerializedName("AlternatingRowColors")
    private AlternatingRowColors alternatingRowColors;
    @Expose
    @SerializedName("BannerRowColors")
    private AgendaStyleColor bannerRowColors;

    public AlternatingRowColors getAlternatingRowColors() {
        return this.alternatingRowColors;
    }

    public AgendaStyleColor getBannerRowColors() {
        return this.bannerRowColors;
    }

    public void setAlternatingRowColors(AlternatingRowColors alternatingRowColors) {
        this.alternatingRowColors = alternatingRowColors;
    }

    public void setBannerRowColors(AgendaStyleColor bannerRowColors) {
        this.bannerRowColors = bannerRowColors;
    }
}
