/*
 * Read-only payload with a title, message text and a LinkItem; the class has no setters and no
 * constructor that takes these values.
 */
package com.norrilio.gevx2016.notification.model;

import com.norrilio.gevx2016.model.LinkItem;

public class PubnubEventGcmData {
    private LinkItem link;
    private String message;
    private String title;

    public LinkItem getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
