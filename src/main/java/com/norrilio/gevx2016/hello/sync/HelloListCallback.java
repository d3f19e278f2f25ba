/*
 * Handles hellos loaded by HelloManager.loadHellos. It stores the full list, then visits each
 * hello that InvitationFilter reports as CONNECTED for the current user. For each one it sets the
 * channel's local value to the device token and loads that channel's messages, passing the hello's
 * looked-up status, with FirstMessageCallback receiving the result. Empty and failed loads do
 * nothing.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.List;

class HelloListCallback implements HelloRepository.ListCallback<List<Hello>> {

    final HelloManager manager;

    HelloListCallback(HelloManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {

        // Storing happens before filtering, so hellos that are not connected are covered too.
        manager.storeHellos(hellos);

        List<Hello> activeHellos = InvitationFilter.filterHellos(manager.sessionManager.getUser().getId(), HelloStatus.CONNECTED, hellos, manager.peopleRepository);
        if (ValidationUtils.isEmpty(activeHellos)) {
            return;
        }

        for (final Hello singleHello: activeHellos) {
            manager.messageRepository.setLocalValue(singleHello.getChannel(),
                    manager.tokenProvider.getDeviceToken().getToken());

            // check the latest message in this user's channel
            manager.messageRepository.loadMessagesAfter(singleHello.getChannel(),
                    HelloStatus.getHelloStatus(singleHello.getStatus()), null, new FirstMessageCallback(this, singleHello));
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
