/*
 * Finishes a hello push once sendInvite answers: if the user is still logged in, it delivers a
 * notification with the handler's message, linking to the PEOPLE resource of the hello's other
 * party.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.notification.model.PushNotificationBuilder;

class HelloReplyListener implements HelloSessionApi.HelloResultCallback {
    final HelloPushHandler outer;
    final PushHandler.PushDelivery delivery;

    HelloReplyListener(HelloPushHandler outer, PushHandler.PushDelivery delivery) {
        this.outer = outer;
        this.delivery = delivery;
    }

    @Override
    public void onResult(Hello hello) {
        // Login is checked at callback time, because getUser is dereferenced below.
        if(!outer.session.isLoggedIn()){
            return;
        }

        PushNotification pushNotification = new PushNotificationBuilder()
                .setMessage(outer.message)
                .setLinkId(InvitationFilter.getOtherParty(hello, outer.session.getUser().getId()))
                .setLinkResource(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName())
                .createPushNotification();
        delivery.deliver(pushNotification);
    }
}
