/*
 * PubNub callback for the messages of one channel. Errors are wrapped as an Exception carrying the
 * PubNub error text and passed to the ListCallback. Successful payloads go back to
 * PubnubManager.handleMessages together with both the channel PubNub reports and the channel id
 * given at construction.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

class ChannelMessageCallback extends Callback {

    final PubnubManager manager;
    final String channel;
    final MessageStore.ListCallback callback;

    ChannelMessageCallback(PubnubManager manager, String channelId, MessageStore
            .ListCallback callback) {
        this.manager = manager;
        channel = channelId;
        this.callback = callback;
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
        callback.onError(new Exception(error.getErrorString()));
    }

    @Override
    public void successCallback(String channel, Object message) {
        super.successCallback(channel, message);
        manager.handleMessages(channel, message, this.channel, callback);
    }
}
