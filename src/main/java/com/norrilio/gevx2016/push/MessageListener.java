/*
 * Receives the cached message looked up for a chat push and delivers a CHAT notification linked to
 * the helloId. Nothing is delivered when the user is logged out or sent the message themselves.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.notification.model.PushNotificationBuilder;

class MessageListener implements MessageStore.ValueCallback<Message> {
    final ChatPushCallback outer;

    MessageListener(ChatPushCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Message message) {
        if (outer.handler.session.isLoggedIn() == false)
            return;

        // The sender id is compared with the current user's id, ignoring case, so the user is not
        // notified about their own message.
        if (message.getSenderId().equalsIgnoreCase(outer.handler.session.getUser().getId())) {
            return;
        }
        PushNotification pushNotification = new PushNotificationBuilder()
                .setMessage(outer.handler.message)
                .setLinkId(outer.handler.helloId)
                .setLinkResource(MenuLinkRouter.LinkResourceType.CHAT.getResourceName())
                .createPushNotification();
        outer.delivery.deliver(pushNotification);
    }

    /**
     * No message and errors are ignored, so a failed lookup simply produces no notification.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
