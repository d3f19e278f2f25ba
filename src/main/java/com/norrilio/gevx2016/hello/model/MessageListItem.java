/*
 * One row of a message list summary: the other person, the channel, the hello, a timestamp, an
 * unread count and content text. Items sort newest first by unixTimestamp.
 */
package com.norrilio.gevx2016.hello.model;

import java.io.Serializable;

public class MessageListItem implements Serializable,Comparable<MessageListItem> {
    public String personId;
    public String messageChannelId;
    public String helloId;
    public long unixTimestamp;
    private Integer unreadCount;
    public String content;

    public MessageListItem(String personId, String messageChannelId, String helloId, long unixTimestamp, Integer unreadCount, String content) {
        this.personId = personId;
        this.messageChannelId = messageChannelId;
        this.helloId = helloId;
        this.unixTimestamp = unixTimestamp;
        this.unreadCount = unreadCount;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * diff is another minus this, so an item at 500 compared with one at 300 returns -1 and comes
     * first; equal timestamps return 0.
     */
    @Override
    public int compareTo(MessageListItem another) {
        long diff = another.unixTimestamp - unixTimestamp;
        if (diff == 0) {
            return 0;
        } else if (diff > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
