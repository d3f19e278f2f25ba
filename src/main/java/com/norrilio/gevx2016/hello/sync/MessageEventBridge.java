/*
 * Handles a single keyed message. It removes the message's channel on the owner, then passes the
 * message to each channel removal listener. The channel is removed even when the listener list is
 * null.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Message;

class MessageEventBridge implements MessageStore.KeyedResultCallback<Message> {
    final HelloManager owner;

    MessageEventBridge(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String id, Message value) {
        owner.removeChannel(value.getChannel());
        if (owner.channelRemovalListeners == null) return;

        for (int i = 0; i < owner.channelRemovalListeners.size(); i++) {
            owner.channelRemovalListeners.get(i).onMessage(value);
        }
    }

    @Override
    public void onError(String key, Exception e) {

    }
}
