/*
 * Returns the given string, or an empty string in place of null.
 */
package com.norrilio.gevx2016.support;

public class NullSafe {

    public static String orEmpty(final String stringToCheck) {
        if (stringToCheck == null) {
            return "";
        }
        return stringToCheck;
    }

}
