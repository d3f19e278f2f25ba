// Replaces com.daimajia.swipe.util.Attributes of AndroidSwipeLayout (not served).
package com.daimajia.swipe.util;

public class Attributes {

    /**
     * Single keeps at most one row open; Multiple lets any number stay open.
     */
    public enum Mode {
        Single, Multiple
    }
}
