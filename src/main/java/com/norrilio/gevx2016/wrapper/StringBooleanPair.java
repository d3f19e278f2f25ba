/*
 * Immutable pairing of a string with a boolean flag.
 */
package com.norrilio.gevx2016.wrapper;

public class StringBooleanPair {
    /**
     * Final fields, so the values cannot change after construction.
     */
    private final String text;
    private final boolean flag;

    public StringBooleanPair(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }
}
