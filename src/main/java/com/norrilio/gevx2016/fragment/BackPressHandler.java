/*
 * Declares a single check, isReady, that implementers answer with a boolean.
 */
package com.norrilio.gevx2016.fragment;

public interface BackPressHandler {
    boolean isReady();
}
