/*
 * Adapts a PubNub history callback to a MessageStore.ListCallback. An error becomes an Exception
 * carrying PubNub's error string. A success's text is parsed with MessageParser, and the result is
 * reported either as a sorted list or as empty.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.pubnub.json.MessageParser;
import com.pubnub.api.Callback;
import com.pubnub.api.PubnubError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses one page of a channel's history into messages, newest first.
 */
class LatestMessagesCallback extends Callback {

    final String channel;
    final MessageStore.ListCallback<List<Message>> callback;

    LatestMessagesCallback(String channel, MessageStore.ListCallback<List<Message>> callback) {
        this.channel = channel;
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
        List<Message> messages = new ArrayList<>();
        // Parses with the channel given at construction rather than the one PubNub passes in, and
        // drops null entries from the parser.
        for (Message parsed : MessageParser.parseMessages(this.channel, message.toString())) {
            if (parsed != null) {
                messages.add(parsed);
            }
        }
        // A page whose entries all fail to parse counts as empty, the same as a page with no
        // messages.
        if (messages.isEmpty()) {
            callback.onEmpty();
        } else {
            // Ordering comes from Message's own compareTo.
            Collections.sort(messages);
            callback.onSuccess(messages);
        }
    }
}
