/*
 * Checked exception that only passes a message to Exception.
 */
package com.norrilio.gevx2016.activity.exceptions;

public class NoMenuItemsException extends Exception {
    public NoMenuItemsException(String message) {
        super(message);
    }
}
