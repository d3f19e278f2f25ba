/*
 * Equality and hash code depend on the name alone, so options with the same name count as
 * duplicates in sets and maps.
 */
package com.norrilio.gevx2016.engine.api.model;

/**
 * One "tell us more" option chosen in a rating.
 */
public class TellUsMoreOptionsResponse {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TellUsMoreOptionsResponse that = (TellUsMoreOptionsResponse) o;
        // Null-safe: two options with null names are equal, and a null name hashes to 0.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
