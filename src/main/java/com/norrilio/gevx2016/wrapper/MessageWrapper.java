/*
 * Pairs a Message with a separate text string; each is stored and returned unchanged.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.hello.model.Message;

public class MessageWrapper {

    private Message message;

    private String text;

    public MessageWrapper(Message message, String text) {
        this.message = message;
        this.text = text;
    }

    public Message getMessage() {
        return message;
    }

    public String getText() {
        return text;
    }
}
