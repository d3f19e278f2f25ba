/*
 * A single action that a caller runs once the user confirms a prompt.
 */
package com.norrilio.gevx2016.notification.list;

public interface ConfirmCallback {

    public void confirm();
}
