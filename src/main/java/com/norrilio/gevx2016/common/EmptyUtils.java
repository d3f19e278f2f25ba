/*
 * Holds a single static check that treats null and several container types alike.
 */
package com.norrilio.gevx2016.common;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness check for the values the preferences store.
 */
final class EmptyUtils {

    private EmptyUtils() {
    }

    /**
     * Null, a blank string, an empty collection, map or array count as empty; any other object
     * does not.
     */
    static boolean isEmpty(Object value) {
        if (value == null) return true;
        // Whitespace-only text is empty after trim, so "  " is empty while "0" is not.
        if (value instanceof CharSequence) return value.toString().trim().isEmpty();
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        // Array.getLength handles primitive arrays too, so new int[0] counts as empty.
        if (value.getClass().isArray()) return java.lang.reflect.Array.getLength(value) == 0;
        return false;
    }
}
