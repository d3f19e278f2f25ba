/*
 * Describes one people category with id, name, role and a sort position, and toString writes it
 * out as JSON.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.support.GsonProvider;

public class PeopleCategory implements Comparable<PeopleCategory> {

    public String id;
    public String name;
    public String role;
    public int order;

    public PeopleCategory(String id, String name, String role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    /**
     * Two categories are equal when both id and name match, with null matching null; role and
     * order are ignored, and hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeopleCategory)) return false;

        PeopleCategory person = (PeopleCategory) o;

        return !(id != null ? !id.equals(person.id) : person.id != null) && !(name != null ? !name.equals(person.name) : person.name != null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return GsonProvider.createGson().toJson(this, PeopleCategory.class);
    }

    /**
     * Sorts ascending by order; the constructor does not set order, so it starts at 0.
     */
    @Override
    public int compareTo(PeopleCategory another) {
        return this.order - another.order;
    }
}
