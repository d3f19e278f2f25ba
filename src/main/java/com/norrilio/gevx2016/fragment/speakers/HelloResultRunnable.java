/*
 * Applies the hello returned for a connect request on the UI thread, ignoring results for anyone
 * but the person shown. It clears the connect button's loading state. It then either switches the
 * buttons and posts the hello on the event bus, or shows the hello's error text.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.wrapper.HelloWithReaction;

class HelloResultRunnable implements Runnable {
    final HelloLoadCallback parent;
    final Hello hello;

    HelloResultRunnable(HelloLoadCallback parent, Hello hello) {
        this.parent = parent;
        this.hello = hello;
    }

    @Override
    public void run() {
        if (parent.fragment.personId == null)
            return;

        if (hello == null)
            return;

        // Matching uses the user held by HelloLoadCallback, so a result for a person other than
        // the one shown is discarded before any button changes.
        if (!parent.fragment.personId
                .equalsIgnoreCase(InvitationFilter.getOtherParty(hello,
                        parent.user.getId())))
            return;

        parent.fragment.actionButtonView.getConnectBtn().setLoading(false);

        // A hello with an id counts as created. Without an id, its error text, if any, is shown as
        // a toast and the buttons keep their current state apart from the cleared loading
        // indicator.
        if (hello.getId() != null) {
            parent.fragment.actionButtonView.getConnectBtn().showState(2, parent.fragment.helloSettings.getConfig().getType(), false);
            parent.fragment.actionButtonView.getDeclineBtn().setVisibility(View.GONE);

            parent.fragment.eventBus.post(new HelloWithReaction(hello, null));
        } else if (hello != null && !TextUtils.isEmpty(hello.getErrors())) {
            Toast.makeText(parent.fragment.getActivity(), hello.getErrors(), Toast.LENGTH_SHORT).show();
        }
    }
}
