/*
 * Declares the operations shared by the device and PubNub message stores, with results delivered
 * through small callback interfaces rather than return values. MessageCacheImpl holds one store of
 * each kind and calls the same methods on whichever one the situation picks.
 */
package com.norrilio.gevx2016.messaging.messages;

import com.norrilio.gevx2016.hello.model.Message;

import java.util.List;

/**
 * A store of chat messages: the PubNub channels (PubnubMessageDataSource) or the local database
 * (LocalMessageDataSource). MessageCache puts the two together. Operations that do not concern a
 * store (sending on the local one, counting unread on the remote one) are answered as that store
 * can: the local store keeps what is sent, the remote one has no unread count.
 */
public interface MessageStore {

    /**
     * Empty is its own outcome, so callers need not inspect an empty list; MessageCacheImpl
     * forwards all three outcomes unchanged.
     */
    interface ListCallback<T> {
        void onSuccess(T items);

        void onEmpty();

        void onError(Exception e);
    }

    interface ValueCallback<T> {
        void onSuccess(T value);

        void onEmpty();

        void onError(Exception e);
    }

    /**
     * For sending: onFailure when the message could not be sent, onError when the request failed.
     */
    interface ValueCallback2<T> {
        void onSuccess(T value);

        void onFailure();

        void onError(Exception e);
    }

    /**
     * Keyed by channel.
     */
    interface KeyedResultCallback<T> {
        void onSuccess(String key, T value);

        void onError(String key, Exception e);
    }

    interface LongCallback {
        void onTimetoken(Long timetoken);

        void onError(Exception e);
    }

    /**
     * MessageCacheImpl reports 0 through it when a first page opens, and the device store's count
     * after each arriving message.
     */
    interface UnreadCountListener {
        void onCountChanged(String channel, int count);
    }

    /**
     * Newest first: offset skips that many of the newest messages.
     */
    void loadMessages(String channel, int limit, int offset, ListCallback<List<Message>> callback);

    /**
     * Messages newer than the PubNub timetoken; all of them when it is null.
     */
    void loadMessagesSince(String channel, Long timetoken, ListCallback<List<Message>> callback);

    void getLastMessage(String channel, ValueCallback<Message> callback);

    void getUnreadCount(String channel, ValueCallback<Integer> callback);

    /**
     * No callback; MessageCacheImpl calls it on the device store with whatever PubNub delivered.
     */
    void saveMessages(List<Message> messages);

    /**
     * MessageCacheImpl calls it on the device store whenever a page at offset 0 is requested.
     */
    void markRead(String channel);

    /**
     * MessageCacheImpl calls it on PubNub first and then on the device store with the copy PubNub
     * returned.
     */
    void sendMessage(String channel, Message message, ValueCallback2<Message> callback);

    /**
     * Subscribes to the channel and registers the device token for its push notifications.
     */
    void subscribe(String channel, String deviceToken);

    /**
     * Receives messages as they arrive on subscribed channels.
     */
    void setListener(KeyedResultCallback<Message> listener);

    void clear();
}
