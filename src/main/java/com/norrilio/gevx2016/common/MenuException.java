/*
 * Checked exception that carries no message or cause; it has only a no-argument constructor.
 */
package com.norrilio.gevx2016.common;

public class MenuException extends Exception {
    public MenuException() {
        super();
    }
}
