/*
 * Groups sessions under one date string. Equality and hash code use only the date, so two groups
 * with the same date and different sessions count as equal. deepCopy fills the group with separate
 * Session objects made by a JSON round trip and skips any session the list already contains.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AgendaGroup {

    private String date;

    private List<Session> sessions;

    /**
     * Each session goes out through toJson and is parsed back with the shared Gson setup, so later
     * edits to the caller's sessions leave this group's copies unchanged. A copy is added only if
     * contains, using Session's equals, finds no match. A null argument, or a sessions list set to
     * null through setSessions, throws NullPointerException.
     */
    public void deepCopy(List<Session> sessions) {
        Gson gson = GsonProvider.createGson();

        for (Session session : sessions) {
            Session copy = gson.fromJson(session.toJson(), Session.class);
            if (!this.sessions.contains(copy)) {
                this.sessions.add(copy);
            }
        }
    }

    public AgendaGroup() {
        this.sessions = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgendaGroup)) return false;

        AgendaGroup that = (AgendaGroup) o;

        return date != null ? date.equals(that.date) : that.date == null;

    }

    public String getDate() {
        return date;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    @Override
    public int hashCode() {
        return date != null ? date.hashCode() : 0;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this);
    }
}
