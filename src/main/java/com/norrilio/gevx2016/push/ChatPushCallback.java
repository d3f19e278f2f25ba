/*
 * Links a sendText call on HelloSessionApi to the message cache. The text it receives becomes the
 * key for pushPending, whose MessageListener may deliver a chat notification, and getText supplies
 * the delivery's user id.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

class ChatPushCallback implements HelloSessionApi.TextSource {
    final PeoplePushHandler handler;
    final PushHandler.PushDelivery delivery;

    ChatPushCallback(PeoplePushHandler handler, PushHandler.PushDelivery delivery) {
        this.handler = handler;
        this.delivery = delivery;
    }

    @Override
    public void setText(String text) {

        handler.repository.pushPending(text, new MessageListener(ChatPushCallback.this));
    }

    @Override
    public String getText() {
        return delivery.getUserId();
    }
}
