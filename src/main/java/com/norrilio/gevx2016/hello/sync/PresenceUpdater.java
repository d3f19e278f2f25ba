/*
 * Delivers one connected Hello's unread count to the owner's status listener, keyed by that
 * Hello's channel. ConnectedHelloNotifier creates one per Hello; empty and error results are
 * dropped.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Hello;

class PresenceUpdater implements MessageStore.ValueCallback<Integer> {
    final ConnectedHelloNotifier outer;
    final Hello hello;

    PresenceUpdater(ConnectedHelloNotifier outer, Hello hello) {
        this.outer = outer;
        this.hello = hello;
    }

    @Override public void onSuccess(Integer result) {
        outer.owner.statusListener.onCountChanged(hello.getChannel(), result);
    }

    @Override public void onEmpty() {

    }

    @Override public void onError(Exception e) {
    }
}
