/*
 * Ends the pending-message check for one hello, reaching the manager and subscription through
 * three parent links. A failure only refreshes channels. An empty result, or one with fewer than 5
 * messages, also refreshes channels and records the subscription. Success and empty results then
 * load the hello's channel messages.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.List;

class MessageFetchCallback implements MessageStore.ListCallback<List<Message>> {

    final HelloMessageCallback parent;

    MessageFetchCallback(HelloMessageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // Example: 3 messages refresh channels and record the subscription, while 5 or more skip
        // both and only load the channel messages.
        if (messages.size() < 5) {
            parent.parent.parent.manager.refreshChannels();
        }

        if (messages.size() < 5) {
            // remember the channel once its subscription text is set
            if (parent.parent.parent.channelSubscription != null
                    && !parent.parent.parent.manager.processedChannels.contains(parent.parent.parent.channelSubscription.getText())) {
                // The check uses the subscription's current text, but that text is then replaced
                // by the hello's channel, and the channel is what goes into processedChannels.
                parent.parent.parent.channelSubscription.setText(parent.hello.getChannel());
                parent.parent.parent.manager.processedChannels.add(parent.parent.parent.channelSubscription.getText());
            }
        }

        parent.parent.parent.manager.loadChannelMessages(parent.hello.getChannel());
    }

    @Override
    public void onEmpty() {
        parent.parent.parent.manager.refreshChannels();

        // Same recording as the fewer-than-5 case in onSuccess.
        if (parent.parent.parent.channelSubscription != null
                && !parent.parent.parent.manager.processedChannels.contains(parent.parent.parent.channelSubscription.getText())) {
            parent.parent.parent.channelSubscription.setText(parent.hello.getChannel());
            parent.parent.parent.manager.processedChannels.add(parent.parent.parent.channelSubscription.getText());
        }

        parent.parent.parent.manager.loadChannelMessages(parent.hello.getChannel());
    }

    @Override
    public void onError(Exception exception) {
        parent.parent.parent.manager.refreshChannels();
    }
}
