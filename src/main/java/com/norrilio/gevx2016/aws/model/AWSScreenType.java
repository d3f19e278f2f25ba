/*
 * The three layout modes that a screen reports through getScreenType on the listener interfaces.
 */
package com.norrilio.gevx2016.aws.model;

public enum AWSScreenType {
    SCROLL_VIEW, SHRINK_LOGO, NORMAL
}
