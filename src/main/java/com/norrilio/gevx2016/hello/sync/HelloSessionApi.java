/*
 * Contract for a realtime Hello session. It covers the lifecycle calls connect, pause, resume,
 * disconnect and close, sending invites and text, and clearing a channel's conversation. It also
 * has add and remove pairs for five listener kinds. Each kind is registered on its own, so a
 * listener added through one add method must be removed with the matching remove method.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;

import java.util.List;

public interface HelloSessionApi {

    /**
     * Receives the Hello produced by sendInvite.
     */
    interface HelloResultCallback {
        void onResult(Hello hello);
    }

    void connect();

    void sendInvite(Hello hello, HelloResultCallback callback);

    void addInviteListener(InviteListener listener);

    void addMessageListener(MessageListener listener);

    void addReceiveListener(ReceiveListener listener);

    void addMessagesListener(MessagesListener listener);

    void addPageListener(PageListener listener);

    void clearConversation(String channel);

    /**
     * Text holder passed to sendText; it allows both reading and writing the text.
     */
    interface TextSource {
        void setText(String text);

        String getText();
    }

    void sendText(String channel, TextSource textSource);

    void removeInviteListener(InviteListener listener);

    void removeMessageListener(MessageListener listener);

    void removeReceiveListener(ReceiveListener listener);

    void removeMessagesListener(MessagesListener listener);

    void removePageListener(PageListener listener);

    void pause();

    void resume();

    void disconnect();

    void close();

    interface InviteListener {
        void onInvite(Hello hello);

        void onInviteCancel(Hello hello);
    }

    interface MessageListener {
        void onHelloMessage(Hello hello, Message message);
    }

    interface ReceiveListener {
        void onMessage(Message message);
    }

    interface MessagesListener {
        void onMessages(List<Message> messages);
    }

    /**
     * PageListenerBridge passes a channel's unread count as page.
     */
    interface PageListener {
        void onPage(String channel, int page);
    }
}
