/*
 * Implements MessageStore over PubnubManager. Reads go through fetchLatestMessages or
 * fetchAllMessages. Sending builds a JSON payload and publishes it with sendJson. Live traffic
 * reaches the listener given to setListener once subscribe has run for a channel. Saving and read
 * marking do nothing, and the unread count always answers onEmpty. The session gates sending, and
 * the device token store is read only by clear.
 */
package com.norrilio.gevx2016.datasource.remote;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.model.DeviceToken;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.session.Session2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat messages on their PubNub channels: history, publishing and live subscriptions.
 */
public class PubnubMessageDataSource implements MessageStore {

    private final PubnubManager pubnub;
    private final DeviceTokenStore tokenStore;
    private final Session2 session;

    public PubnubMessageDataSource(PubnubManager pubnub, DeviceTokenStore tokenStore, Session2 session) {
        this.pubnub = pubnub;
        this.tokenStore = tokenStore;
        this.session = session;
    }

    /**
     * PubNub pages by time only, so offset+limit of the newest messages are read and the newest
     * offset of them dropped.
     */
    @Override
    public void loadMessages(String channel, int limit, final int offset, final ListCallback<List<Message>> callback) {
        // Example: limit 20 and offset 40 ask for 60 messages. If 45 come back, the caller gets
        // entries 40 to 44, which is five messages. If 40 or fewer come back, it gets onEmpty.
        pubnub.fetchLatestMessages(channel, limit + offset, new ListCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages.size() <= offset) {
                    callback.onEmpty();
                } else {
                    // subList is only a view of the fetched list, so it is copied into a new
                    // ArrayList before being handed on.
                    callback.onSuccess(new ArrayList<>(messages.subList(offset, messages.size())));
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
        });
    }

    /**
     * Answers once per page of history.
     */
    @Override
    public void loadMessagesSince(String channel, Long timetoken, ListCallback<List<Message>> callback) {
        // The caller's callback is passed through unwrapped, so it must cope with onSuccess being
        // called more than once.
        pubnub.fetchAllMessages(channel, timetoken, callback);
    }

    @Override
    public void getLastMessage(String channel, final ValueCallback<Message> callback) {
        // Only the first entry of a one-message fetch is passed on; onEmpty and onError are
        // forwarded unchanged.
        pubnub.fetchLatestMessages(channel, 1, new ListCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                callback.onSuccess(messages.get(0));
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

    /**
     * PubNub keeps no read state, so there is no count to give.
     */
    @Override
    public void getUnreadCount(String channel, ValueCallback<Integer> callback) {
        callback.onEmpty();
    }

    @Override
    public void saveMessages(List<Message> messages) {
        // Do nothing: messages reach the channel only by sendMessage
    }

    @Override
    public void markRead(String channel) {
        // Do nothing: PubNub keeps no read state
    }

    /**
     * Publishes the message with its push payloads; on success it carries the timetoken PubNub
     * gave it.
     */
    @Override
    public void sendMessage(String channel, final Message message, final ValueCallback2<Message> callback) {
        // The login check comes first because the JSON payload is built from session.getUser. Both
        // this case and a null payload end in onFailure, while a publish failure ends in onError
        // with its exception.
        if (!session.isLoggedIn()) {
            callback.onFailure();
            return;
        }
        JSONObject json = new Message.MessageBuilder().createJsonObject(message, session.getUser());
        if (json == null) {
            callback.onFailure();
            return;
        }
        pubnub.sendJson(channel, json, new LongCallback() {
            @Override
            public void onTimetoken(Long timetoken) {
                // A null or non-positive timetoken leaves the message's timestamp untouched, and
                // the send is still reported as a success with the same message object.
                if (timetoken != null && timetoken > 0) {
                    message.setPubnubTimeStamp(timetoken);
                }
                callback.onSuccess(message);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void subscribe(String channel, String deviceToken) {
        pubnub.subscribe(channel, deviceToken);
    }

    @Override
    public void setListener(KeyedResultCallback<Message> listener) {
        // The listener is only handed on to PubnubManager; this class keeps no reference to it.
        pubnub.setMessageListener(listener);
    }

    /**
     * Stops the pushes of this device and leaves every channel.
     */
    @Override
    public void clear() {
        DeviceToken token = tokenStore.getDeviceToken();
        // Without a stored token, or with a token whose string is null, nothing is unsubscribed.
        if (token != null && token.getToken() != null) {
            pubnub.unsubscribe(token.getToken());
        }
    }
}
