/*
 * Picks a PushHandler from the keys in a push's Bundle, checked in a fixed order, and passes it
 * the services it needs.
 */
package com.norrilio.gevx2016.push;

import android.os.Bundle;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.notifications.NotificationsService;

public class PushHandlerFactory {

    private final HelloSessionApi helloService;
    private final Session2 session;
    private MessageCache repository;
    private final NotificationsService pushSource;

    public PushHandlerFactory(HelloSessionApi helloService, Session2 session, MessageCache repository, NotificationsService pushSource) {

        this.helloService = helloService;
        this.session = session;
        this.repository = repository;
        this.pushSource = pushSource;
    }

    public PushHandler createHandler(Bundle params) {

        // The order matters. helloId wins over everything; hello counts only when meeting is
        // absent; then meeting; then any push that has message text. A bundle with none of these
        // gets a NoOpPushHandler. Example: a bundle with both hello and meeting gives a MEETING
        // handler built from the meeting string.
        if (params.get("helloId") != null) {
            return new PeoplePushHandler(helloService, session, repository, params.getString("helloId"), params.getString("message"));
        } else if (params.get("hello") != null && ValidationUtils.isNull(params.get("meeting"))) {
            return new HelloPushHandler(session, helloService, params.getString("hello"), params.getString("message"), HelloConfig.Type.MESSAGE);
        } else if (params.get("meeting") != null) {
            return new HelloPushHandler(session, helloService, params.getString("meeting"), params.getString("message"), HelloConfig.Type.MEETING);
        } else if(params.getString("message") != null){
            // title and link may be null, and MessagePushHandler leaves the link fields null when
            // link is missing.
            return new MessagePushHandler(pushSource, params.getString("title"), params.getString("message"), params.getString("link"));
        } else {
            return new NoOpPushHandler();
        }

    }
}
