/*
 * Routes PubNub channel or channel-group messages to the manager's messageListener. Each payload
 * is parsed into a Message together with its channel and group, and errors become an Exception
 * holding the PubNub error text. The listener is read from the manager on every call and skipped
 * when null, so anything that arrives while no listener is set is dropped.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.pubnub.json.MessageParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

class HelloMessageCallback extends Callback {

    final PubnubManager manager;


    HelloMessageCallback(PubnubManager manager) {
        this.manager = manager;
    }

    @Override
    public void successCallback(String channel, Object message, String channelGroup) {
        super.successCallback(channel, message, channelGroup);
        Message messageObj = MessageParser.parseMessage(channel, message.toString(), channelGroup);
        if (manager.messageListener != null) {
            manager.messageListener.onSuccess(channel, messageObj);
        }
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
        if (manager.messageListener != null) {
            manager.messageListener.onError(channel, new Exception(error.getErrorString()));
        }
    }
}
