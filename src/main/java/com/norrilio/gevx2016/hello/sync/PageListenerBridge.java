/*
 * Relays unread-count changes. Each count is first recorded in the subscription registry, then
 * sent to every channel listener as a page change for that channel.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;

class PageListenerBridge implements MessageStore.UnreadCountListener {
    final HelloManager owner;

    PageListenerBridge(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCountChanged(String channel, int count) {
        owner.subscriptionRegistry.setCount(channel, count);

        if (owner.channelListeners == null) return;

        // Every entry must be a PageListener, or the cast throws ClassCastException.
        for (int i = 0; i < owner.channelListeners.size(); i++) {
            ((HelloSessionApi.PageListener) owner.channelListeners.get(i)).onPage(channel, count);
        }
    }
}
