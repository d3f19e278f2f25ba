/*
 * Continues the pending-message check for one hello. Given the pending message, it loads the
 * channel's messages since that message's unix timestamp and passes them to MessageFetchCallback.
 * Empty and failed results end the chain.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;

class HelloMessageCallback implements MessageStore.ValueCallback<Message> {

    final HelloFilterCallback parent;
    final Hello hello;

    HelloMessageCallback(HelloFilterCallback parent, Hello hello) {
        this.parent = parent;
        this.hello = hello;
    }

    @Override
    public void onSuccess(Message message) {
        parent.parent.manager.messageRepository.loadMessagesSince(hello.getChannel(),
                message.getUnixTimestamp(), new MessageFetchCallback(this));
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
