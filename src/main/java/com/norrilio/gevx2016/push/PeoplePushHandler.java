/*
 * Handles a chat push by calling sendText with the helloId. ChatPushCallback then asks the
 * repository for the pending message, and MessageListener delivers the notification. Those two
 * classes read this handler's session, helloId, message and repository.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

public class PeoplePushHandler implements PushHandler {
    private HelloSessionApi helloService;
    Session2 session;
    String helloId;
    String message;
    MessageCache repository;

    public PeoplePushHandler(HelloSessionApi helloService, Session2 session, MessageCache repository, String helloId, String message) {
        this.helloService = helloService;
        this.session = session;
        this.repository = repository;
        this.helloId = helloId;
        this.message = message;
    }

    @Override
    public void handle(PushDelivery delivery) {
        helloService.sendText(helloId, new ChatPushCallback(this, delivery));
    }
}
