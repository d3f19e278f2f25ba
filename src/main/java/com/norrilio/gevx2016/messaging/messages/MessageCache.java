/*
 * Declares the message access used by the chat screens and the hello sync, with MessageCacheImpl
 * choosing per call whether the device store or PubNub answers. Anything PubNub returns or accepts
 * is also written to the device store, so later reads can be served there. Every method returns
 * void; results arrive only through the MessageStore callbacks.
 */
package com.norrilio.gevx2016.messaging.messages;

import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.List;

/**
 * The chat's messages as the screens and the hello sync see them: the local store in front of the
 * PubNub channels. A channel is read from PubNub until it is flagged as fetched (setRemoteFlag);
 * markPending flags it for fetching again. Only connected hellos have messages on PubNub.
 */
public interface MessageCache {

    /**
     * Newest first, pageSize messages after the first offset ones.
     */
    void loadMessagesRange(String channel, HelloStatus status, int pageSize, int offset,
                           MessageStore.ListCallback<List<Message>> callback);

    /**
     * Fetches from PubNub what came after the timetoken (everything when null) and keeps it.
     */
    void loadMessagesAfter(String channel, HelloStatus status, Long timetoken,
                           MessageStore.ListCallback<List<Message>> callback);

    /**
     * Fetches from PubNub what came after the Unix time in seconds and keeps it.
     */
    void loadMessagesSince(String channel, long unixTimestamp, MessageStore.ListCallback<List<Message>> callback);

    /**
     * The newest message of the channel on PubNub.
     */
    void getLastMessage(String channel, MessageStore.ValueCallback<Message> callback);

    /**
     * The newest message of the channel kept on this device.
     */
    void pushPending(String channel, MessageStore.ValueCallback<Message> callback);

    /**
     * Counted by the device store only; PubNub is not asked.
     */
    void getUnreadCount(String channel, MessageStore.ValueCallback<Integer> callback);

    /**
     * Success means PubNub accepted the message and the device store then took the copy PubNub
     * returned.
     */
    void sendMessage(String channel, Message message, MessageStore.ValueCallback2<Message> callback);

    /**
     * True makes later range loads of a connected hello read the device store; false sends them
     * back to PubNub.
     */
    void setRemoteFlag(String channel, boolean fetched);

    void markPending(String channel);

    /**
     * Subscribes to the channel with the device's push token.
     */
    void setLocalValue(String channel, String deviceToken);

    /**
     * Single messages as they arrive; null removes it.
     */
    void setListener(MessageStore.KeyedResultCallback<Message> listener);

    /**
     * Messages fetched from PubNub, by channel; null removes them all.
     */
    void addListener(MessageStore.KeyedResultCallback<List<Message>> listener);

    /**
     * One listener at a time; it hears 0 when a first page opens and the stored count after each
     * arriving message.
     */
    void setCountListener(MessageStore.UnreadCountListener listener);

    /**
     * Forgets all fetched flags and empties both stores.
     */
    void clear();
}
