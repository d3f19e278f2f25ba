/*
 * Applies an incoming hello to the fragment only when it concerns the person currently shown, then
 * refreshes the action buttons and speaker details.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.User;

class HelloMatchRunnable implements Runnable {
    final HelloEventAdapter outer;
    final Hello hello;

    HelloMatchRunnable(HelloEventAdapter outer, Hello hello) {
        this.outer = outer;
        this.hello = hello;
    }

    @Override
    public void run() {
        // Without a person id or a signed-in user there is nothing to match against, so the event
        // is dropped.
        if (outer.fragment.personId == null)
            return;

        User user = outer.fragment.userSession.getUser();

        if (user == null)
            return;

        // The other party is the side of the hello that is not the signed-in user. It is compared
        // with personId ignoring case.
        String otherParty = InvitationFilter.getOtherParty(hello,
                user.getId());

        if (!outer.fragment.personId
                .equalsIgnoreCase(otherParty))
            return;

        outer.fragment.hello = hello;
        outer.fragment.updateActionButtons();
        outer.fragment.loadSpeakerDetails();
    }
}
