/*
 * Handles the hellos fetched after sendText has refreshed people. It keeps those that
 * InvitationFilter reports as CONNECTED for the current user, narrows them to one hello when a
 * text was given, and starts a pending-message check for each hello it keeps. Each check continues
 * in HelloMessageCallback, which reaches the manager and subscription through this object's
 * parent.
 */
package com.norrilio.gevx2016.hello.sync;

import android.util.Log;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.ArrayList;
import java.util.List;

class HelloFilterCallback implements HelloRepository.ListCallback<List<Hello>>{

    final PeopleReceivedCallback parent;

    HelloFilterCallback(PeopleReceivedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {
        Log.d("Hello_check", "checkChannelForLatestMessages: getHellos().onItemsReceived()");
        List<Hello> activeHellos =
                InvitationFilter.filterHellos(parent.manager.sessionManager.getUser().getId(), HelloStatus.CONNECTED, hellos, parent.manager.peopleRepository);

        List<Hello> iterable = new ArrayList<>();
        // With a text, only the first hello whose id matches it ignoring case is kept, e.g. text
        // "ab" keeps a hello with id "AB" and the search stops there. With no text, every active
        // hello is kept.
        if (parent.channelId != null && !ValidationUtils.isEmpty(activeHellos)) {
            for (Hello activeHello: activeHellos) {
                if (activeHello.getId().equalsIgnoreCase(parent.channelId)) {
                    iterable.add(activeHello);
                    break;
                }
            }
        } else {
            iterable.addAll(activeHellos);
        }


        // The full unfiltered list is stored before the early return, so the history lookup runs
        // even when no hello matches.
        parent.manager.storeHellos(hellos);

        if (ValidationUtils.isEmpty(iterable)) {
            return;
        }

        for (final Hello singleHello: iterable) {
            // The channel's local value is set to this device's token before the pending check is
            // pushed.
            parent.manager.messageRepository.setLocalValue(singleHello.getChannel(),
                    parent.manager.tokenProvider.getDeviceToken().getToken());

            // check the latest message in this user's channel
            parent.manager.messageRepository.pushPending(singleHello.getChannel(),
                    new HelloMessageCallback(this, singleHello));
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
