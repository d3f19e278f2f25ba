/*
 * Holds one string value set at construction.
 */
package com.norrilio.gevx2016.wrapper;

public class StringHolder {
    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
