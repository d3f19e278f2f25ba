/*
 * Gson model of one meeting. The server's from, to and introMessage keys map to the sender, the
 * recipient and the message. The slot and location arrive as nested objects. isToMe and isFromMe
 * compare a person id with the recipient or the sender without regard to case. Equality and the
 * hash rest on the id alone.
 */
package com.norrilio.gevx2016.meetings.model;

import com.google.gson.annotations.SerializedName;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.model.LinkItem;

import java.util.Date;

/**
 * A meeting invitation between two attendees for one of the recipient's time slots. The server
 * sends the slot and the location as objects under their id names.
 */
public class Meeting {
    private String id;
    @SerializedName("from")
    private String senderId;
    @SerializedName("to")
    private String recipientId;
    private MeetingStatus status;
    private MeetingSlot meetingSlotId;
    private MeetingLocation meetingLocationId;
    @SerializedName("introMessage")
    private String message;
    private LinkItem linkItem;
    private Date createdAt;
    private Date updatedAt;

    public Meeting() {
    }

    /**
     * Sets only the status; the id stays null, so this meeting equals no other object but itself.
     */
    public Meeting(MeetingStatus status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public MeetingStatus getStatus() {
        return status;
    }

    public void setStatus(MeetingStatus status) {
        this.status = status;
    }

    public MeetingSlot getMeetingSlotId() {
        return meetingSlotId;
    }

    public MeetingLocation getMeetingLocationId() {
        return meetingLocationId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LinkItem getLinkItem() {
        return linkItem;
    }

    public void setLinkItem(LinkItem linkItem) {
        this.linkItem = linkItem;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isToMe(String personId) {
        // The comparison ignores case; a null recipient or a null personId gives false.
        return recipientId != null && recipientId.equalsIgnoreCase(personId);
    }

    public boolean isFromMe(String personId) {
        // Works like isToMe but against the sender.
        return senderId != null && senderId.equalsIgnoreCase(personId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Meeting other = (Meeting) o;
        // Meetings without an id are equal only when they are the same object; for example, two
        // new Meeting(CREATED) objects are not equal.
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals, since such meetings equal
        // only themselves.
        return id != null ? id.hashCode() : 0;
    }
}
