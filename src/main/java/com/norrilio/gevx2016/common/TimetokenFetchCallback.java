/*
 * Fetches a single timetoken. A successful PubNub reply is parsed by MessageParser.parseTimestamp
 * and passed to onTimetoken, whatever value the parser returns. A failure reaches onError as an
 * Exception holding the PubNub error text.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.pubnub.json.MessageParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

class TimetokenFetchCallback extends Callback {

    final PubnubManager manager;
    final MessageStore.LongCallback callback;

    TimetokenFetchCallback(PubnubManager manager, MessageStore.LongCallback callback) {
        this.manager = manager;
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
        Long timestamp = MessageParser.parseTimestamp(message.toString());
        callback.onTimetoken(timestamp);
    }
}
