/*
 * Turns a hello or meeting push into a notification. For the MESSAGE type, the helloId string is
 * parsed as a Hello and passed to sendInvite, and HelloReplyListener then builds a PEOPLE
 * notification. For any other type, the string is parsed as a Meeting, and a MEETING notification
 * linking to the other party is delivered at once. HelloReplyListener reads this handler's session
 * and message.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.notification.model.PushNotificationBuilder;
import com.norrilio.gevx2016.pubnub.json.GsonParser;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;

public class HelloPushHandler implements PushHandler {
    private HelloSessionApi helloService;
    private HelloConfig.Type type;
    Session2 session;
    private String helloId;
    String message;

    public HelloPushHandler(Session2 session, HelloSessionApi helloService, String helloId, String message, HelloConfig.Type type) {
        this.session = session;
        this.helloService = helloService;
        this.helloId = helloId;
        this.message = message;
        this.type = type;
    }

    @Override
    public void handle(PushDelivery delivery) {
        if (type == HelloConfig.Type.MESSAGE) {
            // helloId carries the serialised Hello or Meeting that PushHandlerFactory took from
            // the hello or meeting extra.
            Hello hello = GsonParser.parseHello(helloId);
            helloService.sendInvite(hello, new HelloReplyListener(this, delivery));

        } else {
            Meeting meeting = GsonParser.parseMeeting(helloId);
            // A logged-out session gets no notification, because the other party is found using
            // the current user's id.
            if (session.isLoggedIn() == false) {
                return;
            }

            PushNotification pushNotification = new PushNotificationBuilder()
                    .setMessage(message)
                    .setLinkId(InvitationFilter.getOtherParty(meeting, session.getUser().getId()))
                    .setLinkResource(MenuLinkRouter.LinkResourceType.MEETING.getResourceName())
                    .createPushNotification();
            delivery.deliver(pushNotification);
        }
    }
}
