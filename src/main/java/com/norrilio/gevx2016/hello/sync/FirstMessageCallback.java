/*
 * Receives the messages loaded for one connected hello and passes a single one of them to the
 * manager's message listeners. HelloListCallback creates one instance per hello, and the manager
 * is reached through parent. Empty and failed loads are ignored.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.Collections;
import java.util.List;

class FirstMessageCallback implements MessageStore.ListCallback<List<Message>> {

    final HelloListCallback parent;
    final Hello singleHello;

    FirstMessageCallback(HelloListCallback parent, Hello singleHello) {
        this.parent = parent;
        this.singleHello = singleHello;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // Sorts the list in place by Message's natural ordering, so index 0 holds the first
        // message under that ordering.
        Collections.sort(messages);
        parent.manager.notifyMessageReceived(singleHello, messages.get(0));
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
