/*
 * Pages through the message history of a channel. Each reply is parsed both as messages and as a
 * timetoken range. A missing range or an empty message list ends the chain with onEmpty. A
 * non-empty page goes to onSuccess, and then the next range is requested from the range's second
 * value up to the timetoken given at construction, using the same callback. The chain therefore
 * stops only on an empty or rangeless reply.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.pubnub.json.MessageParser;
import com.pubnub.api.Callback;

import java.util.List;

class MessagesFetchCallback extends Callback {

    final PubnubManager manager;
    final MessageStore.ListCallback callback;
    final String channel;
    final Long timetoken;

    MessagesFetchCallback(PubnubManager manager, MessageStore.ListCallback callback,
                                 String channel, Long existingCountTimetoken) {
        this.manager = manager;
        this.callback = callback;
        this.channel = channel;
        timetoken = existingCountTimetoken;
    }

    @Override
    public void successCallback(String channel, Object message) {
        super.successCallback(channel, message);
        List<Message> messages = MessageParser.parseMessages(channel, message.toString());
        List<Long> timetokenRange = PubnubManager.parseRange(message.toString());
        if (timetokenRange == null) {
            callback.onEmpty();
        } else if (messages != null && !messages.isEmpty()) {
            callback.onSuccess(messages);
            // Index 1 of the range becomes the start of the next fetch, so the parsed range must
            // hold at least two values.
            Long nStart = timetokenRange.get(1);
            manager.fetchMessagesRange(this.channel, nStart, timetoken, callback);
        } else {
            callback.onEmpty();
        }
    }

}
