/*
 * Decides whether a channel's last message becomes a notification. It scans the Hello list given
 * with the message for a connected Hello on the loader's channel, to find the other party. It then
 * looks that person up and queues a notification built from the person and message if the owner's
 * isNotifiable accepts the message. Being logged out, finding no matching Hello or an unknown
 * person each stop it without output.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationFactory;

import java.util.List;

class MessageNotifier implements MessageStore.ValueCallback<Message> {
    final ChannelMessageLoader owner;
    final List hellos;

    MessageNotifier(ChannelMessageLoader owner, List hellos) {
        this.owner = owner;
        this.hellos = hellos;
    }

    @Override
    public void onSuccess(Message result) {
        if (!owner.owner.sessionManager.isLoggedIn()) return;

        String otherId = null;
        // Every matching Hello overwrites otherId, so the last match wins. Channels compare
        // ignoring case: for example, a Hello on "Lobby" matches the loader channel "lobby".
        for (Object hello1 : hellos) {
            Hello hello = (Hello) hello1;
            // only connected hellos on this channel identify the other party
            if ((hello.getChannel() != null) &&
                    (hello.getStatus().equalsIgnoreCase(HelloStatus.CONNECTED.getStatusValue()))) {
                if (hello.getChannel().equalsIgnoreCase(owner.channel)) {
                    otherId = InvitationFilter.getOtherParty(hello, owner.owner.sessionManager.getUser().getId());
                }
            }
        }

        if (otherId == null) {
            return;
        }

        Person nme = owner.owner.peopleRepository.getPerson(otherId);
        if (nme == null) return;

        if (owner.owner.isNotifiable(result)) {
            NotificationItem item = NotificationFactory.fromMessage(nme, result);
            owner.owner.notificationSender.addItem(item);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
