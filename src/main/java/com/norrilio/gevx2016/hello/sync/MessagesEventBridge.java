/*
 * Handles a batch of messages keyed by channel. It removes that channel on the owner, then passes
 * the whole list to each meeting change listener. The channel is removed even when there is no
 * listener list.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.List;

class MessagesEventBridge implements MessageStore.KeyedResultCallback<List<Message>> {
    final HelloManager owner;

    MessagesEventBridge(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String channel, List<Message> value) {
        owner.removeChannel(channel);
        if (owner.meetingChangeListeners == null) return;

        for (int i = 0; i < owner.meetingChangeListeners.size(); i++) {
            owner.meetingChangeListeners.get(i).onMessages(value);
        }
    }

    @Override
    public void onError(String key, Exception e) {

    }
}
