/*
 * Collects MessageListItem values through chained setters and passes them unchanged to the
 * constructor in createMessageListItem; each call builds a new item from the current values, so
 * one builder can produce several items.
 */
package com.norrilio.gevx2016.hello.model;

public class MessageListItemBuilder {
    private String personId;
    private String messageChannelId;
    private String helloId;
    /**
     * Passed on as the item's unixTimestamp; if never set it stays 0, which sorts such an item
     * after every item with a positive timestamp.
     */
    private long timestamp;
    /**
     * Boxed, so it stays null rather than 0 when setUnreadCount is not called.
     */
    private Integer unreadCount;
    private String content;

    public MessageListItem createMessageListItem() {
        return new MessageListItem(personId, messageChannelId, helloId, timestamp, unreadCount, content);
    }

    public MessageListItemBuilder setContentText(String content) {
        this.content = content;
        return this;
    }

    public MessageListItemBuilder setHelloId(String helloId) {
        this.helloId = helloId;
        return this;
    }

    public MessageListItemBuilder setMessageChannelId(String channelId) {
        this.messageChannelId = channelId;
        return this;
    }

    public MessageListItemBuilder setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public MessageListItemBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public MessageListItemBuilder setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
}
