/*
 * A plain data holder read and written through getters and setters, except that errors, createdAt
 * and updatedAt have only getters. Identity is the id alone, which lets lists of hellos be
 * searched and replaced by id, and sorting uses updatedAt.
 */
package com.norrilio.gevx2016.hello.model;

import java.util.Date;

/**
 * A connection request between two attendees ("say hello"). Once accepted it carries the PubNub
 * channel of the chat between them.
 */
public class Hello implements Comparable<Hello> {
    private String id;
    private String from;
    private String to;
    private String status;
    private String channel;
    private String message;
    private String errors;
    private Date createdAt;
    private Date updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrors() {
        return errors;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isToMe(String personId) {
        // Matching ignores case, and a hello with no recipient matches nobody; isFromMe does the
        // same for the sender.
        return to != null && to.equalsIgnoreCase(personId);
    }

    public boolean isFromMe(String personId) {
        return from != null && from.equalsIgnoreCase(personId);
    }

    /**
     * Newest first by updatedAt; hellos without one go last.
     */
    @Override
    public int compareTo(Hello other) {
        // Example: if a was updated at 5 and b at 9, a.compareTo(b) compares 9 with 5 and is
        // positive, so b sorts first.
        if (updatedAt == null) return other.updatedAt == null ? 0 : 1;
        if (other.updatedAt == null) return -1;
        return other.updatedAt.compareTo(updatedAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Hello other = (Hello) o;
        // Two hellos with null ids are equal only when they are the same object, so id-less hellos
        // never replace each other in a list.
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Uses only the id, like equals, so equal hellos hash alike, and every id-less hello
        // hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
