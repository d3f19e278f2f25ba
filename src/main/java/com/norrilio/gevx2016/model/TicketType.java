/*
 * Names a ticket type by id and name. Equality uses both of those fields, sorting uses order
 * alone, and toString prints the object as Gson JSON.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.GsonProvider;

public class TicketType implements Comparable<TicketType> {
    public String name;

    public String id;

    public int order;

    public TicketType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Null-safe on both fields, so two types with null ids and equal names are equal. Order plays
     * no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketType)) return false;

        TicketType that = (TicketType) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this, TicketType.class);
    }

    @Override
    public int compareTo(TicketType another) {
        return order - another.order;
    }
}
