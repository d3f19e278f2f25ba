/*
 * Handles the reaction to declining a request. When the reaction carries no channel, it marks the
 * fragment's hello as declined, saves it, switches the connect button to a fixed state and makes
 * it unclickable. It also hides the decline button and posts the hello with its reaction on the
 * event bus. Errors reset the decline button.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.wrapper.HelloWithReaction;

class ConnectDeclineCallback implements HelloRepository.Callback<HelloReaction> {
    final PersonDetailFragment fragment;

    ConnectDeclineCallback(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HelloReaction object) {
        fragment.actionButtonView.getDeclineBtn().setLoading(false);

        // This is the inverse of the accept path: a null channel confirms the decline. A reaction
        // that has a channel only clears the loading indicator.
        if (object.getChannel() == null) {
            fragment.hello.setStatus("declined");
            fragment.hello.setChannel(object.getChannel());
            fragment.hello.setMessage(object.getMessage());
            fragment.helloService.saveHello(fragment.hello);

            fragment.actionButtonView.getConnectBtn().showState(6, fragment.helloSettings.getConfig().getType(), false);
            // Removing the click listener keeps the connect button from starting a new request
            // after a decline.
            fragment.actionButtonView.getConnectBtn().setOnClickListener(null);
            fragment.actionButtonView.getDeclineBtn().setVisibility(View.GONE);

            fragment.eventBus.post(new HelloWithReaction(fragment.hello, object));
        }
    }

    @Override
    public void onError(Exception exception) {
        PersonDetailFragment.resetButtonState(fragment, fragment.actionButtonView.getDeclineBtn());
    }
}
