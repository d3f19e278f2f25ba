/*
 * Takes the user's Hello list and keeps the CONNECTED ones that InvitationFilter selects for the
 * current user id. It then asks the message repository for each one's unread count. Each count
 * comes back to a PresenceUpdater bound to that Hello.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.List;

class ConnectedHelloNotifier implements HelloRepository.ListCallback<List<Hello>> {
    final HelloManager owner;

    ConnectedHelloNotifier(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<Hello> result) {
        List<Hello> connectedHellos = InvitationFilter.filterHellos(
                owner.sessionManager.getUser().getId(), HelloStatus.CONNECTED, result, owner.peopleRepository);
        // When the filter yields nothing, no count requests are made.
        if (ValidationUtils.isEmpty(connectedHellos)) return;

        for (Hello hello : connectedHellos) {
            owner.messageRepository.getUnreadCount(hello.getChannel(), new PresenceUpdater(this, hello));
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
