/*
 * Routes MessageCache calls between a device store and a PubNub store. Reads pick a store from the
 * hello status and the fetched-channel set, while everything PubNub returns, publishes or pushes
 * is copied into the device store before callers hear of it. The cache is also the PubNub store's
 * listener, so incoming messages flow through onSuccess(String, Message) to the single-message
 * listener and trigger a fresh unread count. The fetched set is synchronized; the three listener
 * fields are plain slots that each setter overwrites.
 */
package com.norrilio.gevx2016.messaging.messages;

import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The local store in front of the PubNub one. What comes from PubNub, sent or received, is kept
 * locally; pages of a channel already fetched are read locally.
 */
public class MessageCacheImpl implements MessageCache, MessageStore.KeyedResultCallback<Message> {

    private final MessageStore local;
    private final MessageStore remote;

    /**
     * Channels whose messages have been fetched from PubNub since the app started.
     */
    private final Set<String> fetchedChannels = Collections.synchronizedSet(new HashSet<String>());

    private MessageStore.KeyedResultCallback<Message> listener;
    private MessageStore.KeyedResultCallback<List<Message>> messagesListener;
    private MessageStore.UnreadCountListener countListener;

    /**
     * Registering here means incoming PubNub messages reach this cache from construction on,
     * before any screen listener is set.
     */
    public MessageCacheImpl(MessageStore local, MessageStore remote) {
        this.local = local;
        this.remote = remote;
        remote.setListener(this);
    }

    /**
     * The first page marks the channel read, since the chat shows it.
     */
    @Override
    public void loadMessagesRange(String channel, HelloStatus status, int pageSize, int offset,
                                  MessageStore.ListCallback<List<Message>> callback) {
        // Offset 0 is the newest page; the read mark and a 0 count are issued before the load, so
        // they happen even if it then fails or returns nothing.
        if (offset == 0) {
            local.markRead(channel);
            notifyCount(channel, 0);
        }
        // A null or non-connected status never reaches PubNub; a connected one does until the
        // channel is flagged, and this method never sets the flag itself.
        if (status == HelloStatus.CONNECTED && !fetchedChannels.contains(channel)) {
            // notify false keeps paged history away from messagesListener; the page is still saved
            // locally.
            remote.loadMessages(channel, pageSize, offset, new KeepingCallback(channel, callback, false));
        } else {
            local.loadMessages(channel, pageSize, offset, callback);
        }
    }

    @Override
    public void loadMessagesAfter(String channel, HelloStatus status, Long timetoken,
                                  MessageStore.ListCallback<List<Message>> callback) {
        // Unlike the range load, the fetched flag is not consulted here: a connected hello always
        // asks PubNub.
        if (status == HelloStatus.CONNECTED) {
            remote.loadMessagesSince(channel, timetoken, new KeepingCallback(channel, callback, true));
        } else {
            local.loadMessagesSince(channel, timetoken, callback);
        }
    }

    /**
     * Seconds are multiplied by 10,000,000, so 1,500 s becomes timetoken 15,000,000,000; status
     * and fetched flag are ignored, and the result is both saved and broadcast.
     */
    @Override
    public void loadMessagesSince(String channel, long unixTimestamp,
                                  MessageStore.ListCallback<List<Message>> callback) {
        // PubNub timetokens count tenths of microseconds
        remote.loadMessagesSince(channel, unixTimestamp * 10000000L, new KeepingCallback(channel, callback, true));
    }

    @Override
    public void getLastMessage(final String channel, final MessageStore.ValueCallback<Message> callback) {
        remote.getLastMessage(channel, new MessageStore.ValueCallback<Message>() {
            @Override
            public void onSuccess(Message value) {
                // Only a real message is saved; empty and error results reach the caller without
                // touching the device store.
                local.saveMessages(Collections.singletonList(value));
                callback.onSuccess(value);
            }

            @Override
            public void onEmpty() {
                callback.onEmpty();
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void pushPending(String channel, MessageStore.ValueCallback<Message> callback) {
        // Reads the device store, never PubNub, so it reflects only what was saved here.
        local.getLastMessage(channel, callback);
    }

    @Override
    public void getUnreadCount(String channel, MessageStore.ValueCallback<Integer> callback) {
        local.getUnreadCount(channel, callback);
    }

    /**
     * Published first, then kept locally with the timetoken PubNub gave it.
     */
    @Override
    public void sendMessage(final String channel, Message message, final MessageStore.ValueCallback2<Message> callback) {
        remote.sendMessage(channel, message, new MessageStore.ValueCallback2<Message>() {
            @Override
            public void onSuccess(Message sent) {
                // The device store receives PubNub's returned copy, which carries the timetoken,
                // together with the caller's own callback, so the caller's final outcome is the
                // device store's.
                local.sendMessage(channel, sent, callback);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void setRemoteFlag(String channel, boolean fetched) {
        // The set is synchronized, so each add, remove or contains call is done under the set's
        // lock.
        if (fetched) {
            fetchedChannels.add(channel);
        } else {
            fetchedChannels.remove(channel);
        }
    }

    @Override
    public void markPending(String channel) {
        // Clearing the flag sends the next connected range load back to PubNub.
        setRemoteFlag(channel, false);
    }

    @Override
    public void setLocalValue(String channel, String deviceToken) {
        // Only the PubNub store is told; fetched flags and the device store are untouched.
        remote.subscribe(channel, deviceToken);
    }

    @Override
    public void setListener(MessageStore.KeyedResultCallback<Message> listener) {
        this.listener = listener;
    }

    @Override
    public void addListener(MessageStore.KeyedResultCallback<List<Message>> listener) {
        this.messagesListener = listener;
    }

    @Override
    public void setCountListener(MessageStore.UnreadCountListener listener) {
        this.countListener = listener;
    }

    @Override
    public void clear() {
        fetchedChannels.clear();
        local.clear();
        remote.clear();
    }

    /**
     * A message that arrived on a subscribed channel: kept, handed on, and the channel's unread
     * count told again.
     */
    @Override
    public void onSuccess(final String channel, Message message) {
        // A null push is dropped before saving, so neither listener nor the count is touched.
        if (message == null) {
            return;
        }
        local.saveMessages(Collections.singletonList(message));
        if (listener != null) {
            listener.onSuccess(channel, message);
        }
        // The count is read back after saving; if the device store reports empty or fails, the
        // count listener stays silent.
        local.getUnreadCount(channel, new MessageStore.ValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                notifyCount(channel, count);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onError(String channel, Exception e) {
        // Remote errors go only to the single-message listener; the count listener is not told.
        if (listener != null) {
            listener.onError(channel, e);
        }
    }

    private void notifyCount(String channel, int count) {
        if (countListener != null) {
            countListener.onCountChanged(channel, count);
        }
    }

    /**
     * Keeps what PubNub returned before handing it on; fetched messages also go to the messages
     * listener when notify is set.
     */
    private class KeepingCallback implements MessageStore.ListCallback<List<Message>> {
        final String channel;
        final MessageStore.ListCallback<List<Message>> callback;
        final boolean notify;

        KeepingCallback(String channel, MessageStore.ListCallback<List<Message>> callback, boolean notify) {
            this.channel = channel;
            this.callback = callback;
            this.notify = notify;
        }

        /**
         * Order matters: save, then the requesting callback, then the broadcast, so both receivers
         * run after the device store was given the list.
         */
        @Override
        public void onSuccess(List<Message> messages) {
            local.saveMessages(messages);
            callback.onSuccess(messages);
            if (notify && messagesListener != null) {
                messagesListener.onSuccess(channel, messages);
            }
        }

        @Override
        public void onEmpty() {
            callback.onEmpty();
        }

        @Override
        public void onError(Exception e) {
            callback.onError(e);
        }
    }
}
