/*
 * Pairs two AgendaStyleColor sets under the JSON keys "Even" and "Odd" for alternating rows.
 * Either one stays null if its key is missing, and nothing here decides which set a given row
 * uses.
 */
package com.norrilio.gevx2016.model.config.agenda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlternatingRowColors {
    @Expose
    @SerializedName("Even")
    private AgendaStyleColor even;
    @Expose
    @SerializedName("Odd")
    private AgendaStyleColor odd;

    public AgendaStyleColor getEven() {
        return this.even;
    }

    public AgendaStyleColor getOdd() {
        return this.odd;
    }

    public void setEven(AgendaStyleColor even) {
        this.even = even;
    }

    public void setOdd(AgendaStyleColor odd) {
        this.odd = odd;
    }
}
