/*
 * Gson maps each serialized name to its constant. NONE and SENT have no such name, so a payload
 * matches them only by their own constant names.
 */
package com.norrilio.gevx2016.meetings;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a meeting as the server sends it. As with HelloStatus, "sent" is read as RECEIVED;
 * InvitationFilter turns it into SENT for the sender.
 */
public enum MeetingStatus {
    /**
     * The one state with neither a serialized name nor a role in the mappings below.
     */
    NONE,
    @SerializedName("created")
    CREATED,
    SENT,
    @SerializedName("sent")
    RECEIVED,
    @SerializedName("accepted")
    CONNECTED,
    @SerializedName("declined")
    DECLINED,
    @SerializedName("cancelled")
    CANCELLED
}
