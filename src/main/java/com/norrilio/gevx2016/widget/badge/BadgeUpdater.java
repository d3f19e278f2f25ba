package com.norrilio.gevx2016.widget.badge;

/**
 * Something that shows an unread count and can be told to show the current one.
 */
public interface BadgeUpdater {

    void update();
}
